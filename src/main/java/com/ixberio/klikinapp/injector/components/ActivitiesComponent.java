package com.ixberio.klikinapp.injector.components;

import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.views.activities.ServiceDetailsActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivitiesComponent {

    void inject(ServiceDetailsActivity activity);
}
