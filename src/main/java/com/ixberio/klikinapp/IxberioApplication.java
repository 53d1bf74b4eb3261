/*
 * Starts the app: on creation it keeps itself in a static field for code without a context, builds
 * the Dagger graph that supplies the shared ApiService, and puts the customer from the customer_id
 * string resource into the session.
 */
package com.ixberio.klikinapp;

import android.app.Application;
import android.content.Context;

import com.ixberio.klikinapp.injector.components.AppComponent;
import com.ixberio.klikinapp.injector.components.DaggerAppComponent;
import com.ixberio.klikinapp.injector.modules.AppModule;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;

public class IxberioApplication extends Application {

    private static Context sContext;

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // This must run before any BookingDTO is built, because both of its constructors read the
        // customer id from this session.
        IxberioSession.getInstance().setCustomer(new CustomerDTO(getString(R.string.customer_id)));
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return sContext;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
