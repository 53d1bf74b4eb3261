/*
 * Fixes the order in which fragment subclasses are set up: injection, layout inflation, view
 * binding, then presenter setup. It also forwards resume, pause and destroy to the subclass's
 * presenter. Subclasses supply the layout id, the injection call, the presenter setup and the
 * presenter itself.
 */
package com.ixberio.klikinapp.views.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.*;

import butterknife.ButterKnife;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.components.FragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.mvp.presenters.Presenter;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first so the presenter field is set before initPresenter uses it. Binding
        // must follow inflation because it looks views up in the new view tree.
        initInjector();
        View view = inflater.inflate(getFragmentLayout(), container, false);
        ButterKnife.bind(this, view);
        initPresenter();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getPresenter must return non-null from here on, since these lifecycle calls do not check
        // it.
        getPresenter().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().onDestroy();
    }

    /**
     * Builds a new component on each call, tied to the fragment's current activity. getActivity
     * must be non-null, so this only works while the fragment is attached.
     */
    FragmentsComponent fragmentsComponent() {
        return DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(((IxberioApplication) getActivity().getApplication()).getAppComponent())
                .build();
    }

    abstract int getFragmentLayout();

    abstract void initInjector();

    abstract void initPresenter();

    abstract Presenter getPresenter();
}
