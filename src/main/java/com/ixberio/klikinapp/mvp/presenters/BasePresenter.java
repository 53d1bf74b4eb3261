/*
 * Gives Presenter's lifecycle hooks empty bodies so subclasses override only what they use; each
 * subclass must still supply attachView.
 */
package com.ixberio.klikinapp.mvp.presenters;

public abstract class BasePresenter implements Presenter {

    @Override public void onCreate() {
    }

    @Override public void onResume() {
    }

    @Override public void onPause() {
    }

    @Override public void onDestroy() {
    }
}
