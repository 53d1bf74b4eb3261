/*
 * Injects the listed activities; it sees only the Context and ApiService that AppComponent
 * exposes, plus the Activity from ActivityModule, and it builds use cases through their @Inject
 * constructors.
 */
package com.ixberio.klikinapp.injector.components;

import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.views.activities.*;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivitiesComponent {

    void inject(NewOrderActivity activity);

    void inject(HomeActivity activity);

    void inject(SingleHomeActivity activity);

    void inject(ServiceDetailsActivity activity);

    void inject(OrderTypeActivity activity);
}
