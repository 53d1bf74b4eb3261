package com.ixberio.klikinapp.views.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixberio.klikinapp.mvp.presenters.Presenter;

/**
 * Injects, shows and binds the screen, attaches the presenter, then forwards the life cycle to it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        getPresenter().onDestroy();
    }

    abstract void initInjector();

    abstract void initUi();

    abstract void initPresenter();

    abstract Presenter getPresenter();
}
