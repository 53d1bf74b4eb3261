/*
 * Lifecycle calls that a screen forwards to its presenter, plus attachView to hand the view over.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.mvp.views.View;

public interface Presenter {

    void onCreate();
    void onResume();
    void onPause();
    void onDestroy();
    void attachView(View view);
}
