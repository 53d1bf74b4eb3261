/*
 * Root graph; its two provision methods are all that dependent components such as
 * ActivitiesComponent can draw from AppModule.
 */
package com.ixberio.klikinapp.injector.components;

import android.content.Context;

import com.ixberio.klikinapp.injector.modules.AppModule;
import com.ixberio.klikinapp.model.rest.ApiService;

import dagger.Component;

@Component(modules = AppModule.class)
public interface AppComponent {

    Context context();

    ApiService apiService();
}
