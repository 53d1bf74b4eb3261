/*
 * Base for activities that own a presenter. onCreate runs injection, UI setup and presenter setup
 * in that order, and the resume, pause and destroy callbacks are forwarded to getPresenter.
 * Subclasses must have their presenter injected in initInjector, because both initPresenter and
 * the forwarded callbacks use it.
 */
package com.ixberio.klikinapp.views.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.injector.components.ActivitiesComponent;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.mvp.presenters.Presenter;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, so the injected fields exist before initUi and initPresenter run.
        initInjector();
        initUi();
        initPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPresenter().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is where presenters unsubscribe their pending loads.
        getPresenter().onDestroy();
    }

    ActivitiesComponent activitiesComponent() {
        // Builds a new component on each call, bound to this activity and to the application's
        // component.
        return DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(((IxberioApplication) getApplication()).getAppComponent())
                .build();
    }

    abstract void initInjector();

    abstract void initUi();

    abstract void initPresenter();

    abstract Presenter getPresenter();
}
