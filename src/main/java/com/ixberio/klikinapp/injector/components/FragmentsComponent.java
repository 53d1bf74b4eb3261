/*
 * Injects the listed fragments from the same sources as ActivitiesComponent: AppComponent's
 * Context and ApiService, and the host Activity given to ActivityModule.
 */
package com.ixberio.klikinapp.injector.components;

import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.views.fragments.*;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface FragmentsComponent {

    void inject(OrderCategoryDetailsFragment fragment);

    void inject(CommerceMoreInfoFragment fragment);

    void inject(CommerceDetailsFragment fragment);

    void inject(NewExternalBookingFragment fragment);
}
