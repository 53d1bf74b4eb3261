/*
 * Loads the commerces for the session's customer, hands them to the home view, and cancels the
 * load when the screen is destroyed. attachView must come before loadCommerces, because the
 * success callback calls the view.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.commerces.GetCommercesUsecase;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.mvp.views.HomeView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

import rx.Subscription;

public class HomePresenter extends BasePresenter {

    private final GetCommercesUsecase mGetCommercesUsecase;

    private HomeView mView;
    private Subscription mGetCommercesSubscription;

    @Inject
    public HomePresenter(GetCommercesUsecase getCommercesUsecase) {
        mGetCommercesUsecase = getCommercesUsecase;
    }

    @Override
    public void attachView(View view) {
        mView = (HomeView) view;
    }

    @Override
    public void onDestroy() {
        // Stays null if loadCommerces never ran, which is the case when HomeActivity forwards to
        // the single-commerce screen.
        if (mGetCommercesSubscription != null) mGetCommercesSubscription.unsubscribe();
    }

    public void loadCommerces() {
        // The customer id comes from the session singleton, so a customer must be set there first.
        mGetCommercesSubscription = mGetCommercesUsecase.execute(IxberioSession.getInstance().getCustomer().getId())
                .subscribe(mView::showCommerces, error -> {
                });
    }
}
