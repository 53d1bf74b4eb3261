package com.ixberio.klikinapp.injector.components;

import com.ixberio.klikinapp.injector.modules.ActivityModule;

import com.ixberio.klikinapp.views.activities.NewOrderActivity;
import com.ixberio.klikinapp.views.activities.OrderTypeActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivitiesComponent {

    void inject(NewOrderActivity activity);

    void inject(OrderTypeActivity activity);
}
