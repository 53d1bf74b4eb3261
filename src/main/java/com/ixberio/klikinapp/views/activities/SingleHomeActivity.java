/*
 * Shows the home screen of a single commerce whose id arrives in the intent. The presenter
 * receives that id and calls back through the CommerceDetailsView methods. These set the title,
 * show or hide the book, order and pay buttons, show the kliks points, and show or hide the
 * check-in promotion. The parameterless methods at the end each forward one user action to the
 * presenter, except closeCheckin, which only hides the promotion on this screen. ButterKnife.bind
 * runs right after setContentView because binding looks views up in the content already set.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.*;

import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.CommerceDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.CommerceDetailsView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class SingleHomeActivity extends BaseActivity implements CommerceDetailsView {

    /**
     * Read in initPresenter and passed to the presenter as the commerce id.
     */
    private static final String COMMERCE_ID_EXTRA = "extra.commerce.id";

    public static Intent newIntent(Context context, String commerceId) {
        return new Intent(context, SingleHomeActivity.class).putExtra(COMMERCE_ID_EXTRA, commerceId);
    }

    /**
     * The callbacks below use these fields without null checks, so they must refer to views before
     * the presenter calls back.
     */
    View mInfoButton, mBookButton, mOrderButton, mPayButton;
    TextView mKliksTextView;
    View mPromotionsButton, mRewardsButton;
    GridLayout mGridLayout;
    TextView mTextViewCheckinPromotion;
    View mContentCheckinPromotion;
    ImageView mImageViewCheckinPromotion;
    Button mNotNowButton;
    TextView mBookTextView, mOrderTextView, mInfoTextView;
    /**
     * Shown when a check-in promotion has no image of its own.
     */
    Drawable mHandDrawable;

    @Inject
    CommerceDetailsPresenter mPresenter;

    @Override
    void initInjector() {
        activitiesComponent().inject(this);
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_single_home);
        ButterKnife.bind(this);
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();
        // Attach and onCreate come before the id is set, so the presenter already has its view
        // when it receives the id.
        mPresenter.setCommerceId(getIntent().getStringExtra(COMMERCE_ID_EXTRA));
    }

    @Override
    CommerceDetailsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * This screen has no loading indicator. CommerceDetailsFragment toggles a progress view for
     * the same callback.
     */
    @Override
    public void showProgress() {
        // Empty
    }

    @Override
    public void hideProgress() {
        // Empty
    }

    @Override
    public void showCommerce(CommerceDTO commerce) {
        setTitle(commerce.getName());
    }

    @Override
    public void showOptions(boolean book, boolean order, boolean pay) {
        // Hidden options use GONE, so the remaining buttons close up.
        mBookButton.setVisibility(book ? View.VISIBLE : View.GONE);
        mOrderButton.setVisibility(order ? View.VISIBLE : View.GONE);
        mPayButton.setVisibility(pay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showKliks(int points) {
        // details_kliks must take the points as its single format argument.
        mKliksTextView.setText(String.format(getString(R.string.details_kliks), points));
    }

    @Override
    public void showCheckinPromotion(PromotionDTO promotion) {
        mContentCheckinPromotion.setVisibility(View.VISIBLE);
        mTextViewCheckinPromotion.setText(promotion.getTitle());
        // A promotion with an image has its large thumbnail loaded into the view by Picasso
        // asynchronously; one without an image gets mHandDrawable.
        if (promotion.getImage() != null) {
            Picasso.with(this).load(promotion.getImage().getThumbnails().getLarge()).into(mImageViewCheckinPromotion);
        } else {
            mImageViewCheckinPromotion.setImageDrawable(mHandDrawable);
        }
    }

    @Override
    public void hideCheckinPromotion() {
        mContentCheckinPromotion.setVisibility(View.GONE);
    }

    void showCommerceInfo() {
        mPresenter.showInfo();
    }

    void showBookings() {
        mPresenter.book();
    }

    void startOrdering() {
        mPresenter.startOrder();
    }

    void startPaymentFlow() {
        mPresenter.startPayment();
    }

    void viewPromotions() {
        mPresenter.showPromotions();
    }

    void viewRewards() {
        mPresenter.showRewards();
    }

    /**
     * Hides the check-in content locally only; the presenter is not told.
     */
    void closeCheckin() {
        hideCheckinPromotion();
    }

    void onCheckinClicked() {
        mPresenter.checkin();
    }
}
