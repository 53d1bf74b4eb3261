package com.ixberio.klikinapp.views.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.PhotoDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.CommerceDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.CommerceDetailsView;
import com.ixberio.klikinapp.views.adapters.FeaturesListAdapter;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * One commerce's details: header, points, check-in, what it offers, contact and features.
 */
public class CommerceDetailsFragment extends BaseFragment implements CommerceDetailsView {

    private static final String COMMERCE_ID_ARG = "commerce.id.args";

    public static CommerceDetailsFragment newInstance(String commerceId) {
        Bundle args = new Bundle();
        args.putString(COMMERCE_ID_ARG, commerceId);
        CommerceDetailsFragment fragment = new CommerceDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.header_image_view) ImageView mHeaderImageView;
    @BindView(R.id.header_slider_layout) SliderLayout mSliderLayout;
    @BindView(R.id.kliks_text_view) TextView mKliksTextView;
    @BindView(R.id.rewards_button) Button mRewardsButton;
    @BindView(R.id.promotions_button) Button mPromotionsButton;
    @BindView(R.id.catalogue_button) Button mCatalogueButton;
    @BindView(R.id.details_description) TextView mCommerceDescriptionTextView;
    @BindView(R.id.details_phone) TextView mPhoneTextView;
    @BindView(R.id.details_time_table) TextView mTimeTableTextView;
    @BindView(R.id.book_button) Button mBookButton;
    @BindView(R.id.order_button) Button mOrderButton;
    @BindView(R.id.pay_button) Button mPayButton;
    @BindView(R.id.progress_view) View mProgressView;
    @BindView(R.id.contentCheckinPromotion) View mContentCheckinPromotion;
    @BindView(R.id.buttonGetCheckinPromotion) Button mButtonGetCheckinPromotion;
    @BindView(R.id.imageViewCheckinPromotion) ImageView mImageViewCheckinPromotion;
    @BindView(R.id.textViewCheckinPromotion) TextView mTextViewCheckinPromotion;
    @BindView(R.id.mail_button) ImageButton mMailButton;
    @BindView(R.id.web_button) ImageButton mWebButton;
    @BindView(R.id.facebook_button) ImageButton mFacebookButton;
    @BindView(R.id.twitter_button) ImageButton mTwitterButton;
    @BindView(R.id.tripadvisor_button) ImageButton mTripadvisorButton;
    @BindView(R.id.instagram_button) ImageButton mInstagramButton;
    @BindView(R.id.features_recycler_view) RecyclerView mFeaturesRecyclerView;
    @BindDrawable(R.drawable.ic_booking_calendar) Drawable mCalendarDrawable;
    @BindDrawable(R.drawable.ic_order) Drawable mHandDrawable;

    @Inject
    CommerceDetailsPresenter mPresenter;

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_commerce_details;
    }

    @Override
    void initInjector() {
        IxberioApplication application = (IxberioApplication) getActivity().getApplication();
        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();
        mPresenter.setCommerceId(getArguments().getString(COMMERCE_ID_ARG));
    }

    @Override
    CommerceDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showProgress() {
        mProgressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressView.setVisibility(View.GONE);
    }

    /**
     * Several photos show in the slider, else the first photo or the logo in the header.
     */
    @Override
    public void showCommerce(CommerceDTO commerce) {
        getActivity().setTitle(commerce.getName());
        if (commerce.getPhotos() != null && commerce.getPhotos().size() > 1) {
            mHeaderImageView.setVisibility(View.GONE);
            mSliderLayout.setVisibility(View.VISIBLE);
            for (PhotoDTO photo : commerce.getPhotos()) {
                mSliderLayout.addSlider(new DefaultSliderView(getActivity()).image(photo.getThumbnails().getLarge()));
            }
        } else {
            PhotoDTO header = commerce.getPhotos() != null && !commerce.getPhotos().isEmpty() ? commerce.getPhotos().get(0) : commerce.getLogo();
            if (header != null) Picasso.with(getActivity()).load(header.getThumbnails().getLarge()).into(mHeaderImageView);
        }
        mCommerceDescriptionTextView.setText(commerce.getDescription());
        mPhoneTextView.setText(commerce.getContact().getPhone());
        mTimeTableTextView.setText(commerce.getTimetable());
        mFeaturesRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mFeaturesRecyclerView.setAdapter(new FeaturesListAdapter(getActivity(), commerce.getFeatures()));
    }

    @Override
    public void showOptions(boolean book, boolean order, boolean pay) {
        mBookButton.setVisibility(book ? View.VISIBLE : View.GONE);
        mOrderButton.setVisibility(order ? View.VISIBLE : View.GONE);
        mCatalogueButton.setVisibility(order ? View.VISIBLE : View.GONE);
        mPayButton.setVisibility(pay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showKliks(int points) {
        mKliksTextView.setText(String.format(getString(R.string.details_kliks), points));
    }

    @Override
    public void showCheckinPromotion(PromotionDTO promotion) {
        mContentCheckinPromotion.setVisibility(View.VISIBLE);
        mTextViewCheckinPromotion.setText(promotion.getTitle());
        if (promotion.getImage() != null) {
            Picasso.with(getActivity()).load(promotion.getImage().getThumbnails().getLarge()).into(mImageViewCheckinPromotion);
        }
    }

    @Override
    public void hideCheckinPromotion() {
        mContentCheckinPromotion.setVisibility(View.GONE);
    }

    @OnClick(R.id.rewards_button)
    void onRewardsClick() {
        mPresenter.showRewards();
    }

    @OnClick(R.id.promotions_button)
    void onPromotionsClick() {
        mPresenter.showPromotions();
    }

    @OnClick(R.id.catalogue_button)
    void showCatalogue() {
        mPresenter.showCatalogue();
    }

    @OnClick(R.id.book_button)
    void onBookingClicked() {
        mPresenter.book();
    }

    @OnClick(R.id.order_button)
    void startOrderFlow() {
        mPresenter.startOrder();
    }

    @OnClick(R.id.pay_button)
    void startPaymentFlow() {
        mPresenter.startPayment();
    }

    @OnClick(R.id.buttonGetCheckinPromotion)
    void onCheckinClicked() {
        mPresenter.checkin();
    }

    @OnClick(R.id.mail_button)
    void sendEmail() {
        mPresenter.sendEmail();
    }

    @OnClick(R.id.web_button)
    void showWebSite() {
        mPresenter.showWebSite();
    }

    @OnClick(R.id.facebook_button)
    void showFacebookSite() {
        mPresenter.showFacebookSite();
    }

    @OnClick(R.id.twitter_button)
    void showTwitterSite() {
        mPresenter.showTwitterSite();
    }

    @OnClick(R.id.tripadvisor_button)
    void showTripadvisorPage() {
        mPresenter.showTripadvisorPage();
    }

    @OnClick(R.id.instagram_button)
    void showInstagramPage() {
        mPresenter.showInstagramPage();
    }
}
