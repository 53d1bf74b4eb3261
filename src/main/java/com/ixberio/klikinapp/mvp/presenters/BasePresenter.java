package com.ixberio.klikinapp.mvp.presenters;

/**
 * A presenter that ignores the life cycle calls it does not override.
 */
public abstract class BasePresenter implements Presenter {

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
