package com.ixberio.klikinapp.injector.components;

import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.NewOrderActivity;
import com.ixberio.klikinapp.views.activities.OrderTypeActivity;
import com.ixberio.klikinapp.views.activities.ServiceDetailsActivity;
import com.ixberio.klikinapp.views.activities.SingleHomeActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivitiesComponent {

    void inject(NewOrderActivity activity);

    void inject(HomeActivity activity);

    void inject(SingleHomeActivity activity);

    void inject(ServiceDetailsActivity activity);

    void inject(OrderTypeActivity activity);
}
