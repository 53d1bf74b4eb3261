/*
 * Shows the details of one commerce whose id comes from the fragment arguments. The presenter
 * receives that id and calls back to toggle progress and to show the commerce, its available
 * options, the kliks points and any check-in promotion. showCommerce stores the commerce in
 * mCommerce. The web and social-page actions read it later, so they can only run after
 * showCommerce. The remaining action methods forward straight to the presenter.
 */
package com.ixberio.klikinapp.views.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.*;
import com.ixberio.klikinapp.mvp.presenters.CommerceDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.CommerceDetailsView;
import com.ixberio.klikinapp.views.adapters.FeaturesListAdapter;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class CommerceDetailsFragment extends BaseFragment implements CommerceDetailsView {

    /**
     * Written by newInstance and read back in initPresenter.
     */
    private static final String COMMERCE_ID_ARG = "commerce.id.args";

    /**
     * The id goes in the arguments because the platform recreates fragments through their
     * no-argument constructor and restores only the arguments bundle.
     */
    public static CommerceDetailsFragment newInstance(String commerceId) {
        Bundle args = new Bundle();
        args.putString(COMMERCE_ID_ARG, commerceId);
        CommerceDetailsFragment fragment = new CommerceDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    ImageView mHeaderImageView;
    SliderLayout mSliderLayout;
    TextView mKliksTextView;
    Button mRewardsButton, mPromotionsButton, mCatalogueButton;
    TextView mCommerceDescriptionTextView, mPhoneTextView, mTimeTableTextView;
    Button mBookButton, mOrderButton, mPayButton;
    View mProgressView, mContentCheckinPromotion;
    Button mButtonGetCheckinPromotion;
    ImageView mImageViewCheckinPromotion;
    TextView mTextViewCheckinPromotion;
    ImageButton mMailButton, mWebButton, mFacebookButton, mTwitterButton, mTripadvisorButton, mInstagramButton;
    RecyclerView mFeaturesRecyclerView;
    Drawable mCalendarDrawable, mHandDrawable;

    @Inject
    CommerceDetailsPresenter mPresenter;

    /**
     * Null until showCommerce runs; the page-opening actions below read it without a check.
     */
    private CommerceDTO mCommerce;

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_commerce_details;
    }

    @Override
    void initInjector() {
        fragmentsComponent().inject(this);
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();
        // Requires the arguments set by newInstance, because getArguments is null for a fragment
        // created any other way.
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

    @Override
    public void showCommerce(CommerceDTO commerce) {
        mCommerce = commerce;
        getActivity().setTitle(commerce.getName());
        // Two or more photos all go into the slider and the single header image is hidden. One
        // photo becomes the header, and with no photos the logo is used instead. For example,
        // three photos give three slides, while an empty or null photo list falls back to getLogo.
        if (commerce.getPhotos() != null && commerce.getPhotos().size() > 1) {
            mHeaderImageView.setVisibility(View.GONE);
            mSliderLayout.setVisibility(View.VISIBLE);
            for (PhotoDTO photo : commerce.getPhotos()) {
                // Each photo becomes one slide from its large thumbnail, added in list order.
                mSliderLayout.addSlider(new DefaultSliderView(getActivity()).image(photo.getThumbnails().getLarge()));
            }
        } else {
            PhotoDTO header = commerce.getPhotos() != null && !commerce.getPhotos().isEmpty() ? commerce.getPhotos().get(0) : commerce.getLogo();
            // header is null when there are no photos and no logo, and then nothing is loaded.
            if (header != null) Picasso.with(getActivity()).load(header.getThumbnails().getLarge()).into(mHeaderImageView);
        }
        mCommerceDescriptionTextView.setText(commerce.getDescription());
        // getContact must be non-null here, and the phone is shown as given.
        mPhoneTextView.setText(commerce.getContact().getPhone());
        mTimeTableTextView.setText(commerce.getTimetable());
        // Features are laid out three per row, and each call replaces the adapter with a new one.
        mFeaturesRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mFeaturesRecyclerView.setAdapter(new FeaturesListAdapter(getActivity(), commerce.getFeatures()));
    }

    @Override
    public void showOptions(boolean book, boolean order, boolean pay) {
        mBookButton.setVisibility(book ? View.VISIBLE : View.GONE);
        mOrderButton.setVisibility(order ? View.VISIBLE : View.GONE);
        // The catalogue button follows the order flag, so ordering and the catalogue are shown or
        // hidden together.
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
        // When the promotion has no image, nothing is set, so the image view keeps whatever it
        // showed before. SingleHomeActivity uses a fallback drawable in this case.
        if (promotion.getImage() != null) {
            Picasso.with(getActivity()).load(promotion.getImage().getThumbnails().getLarge()).into(mImageViewCheckinPromotion);
        }
    }

    @Override
    public void hideCheckinPromotion() {
        mContentCheckinPromotion.setVisibility(View.GONE);
    }

    void onRewardsClick() {
        mPresenter.showRewards();
    }

    void onPromotionsClick() {
        mPresenter.showPromotions();
    }

    void showCatalogue() {
        mPresenter.showCatalogue();
    }

    void onBookingClicked() {
        mPresenter.book();
    }

    void startOrderFlow() {
        mPresenter.startOrder();
    }

    void startPaymentFlow() {
        mPresenter.startPayment();
    }

    void onCheckinClicked() {
        mPresenter.checkin();
    }

    void sendEmail() {
        mPresenter.sendEmail();
    }

    void showWebSite() {
        // Relies on mCommerce set by showCommerce. The social-page methods below also need
        // getSocial to be non-null.
        mPresenter.showPage(mCommerce.getContact().getWeb());
    }

    void showFacebookSite() {
        mPresenter.showPage(mCommerce.getSocial().getFacebook());
    }

    void showTwitterSite() {
        mPresenter.showPage(mCommerce.getSocial().getTwitter());
    }

    void showTripadvisorPage() {
        mPresenter.showPage(mCommerce.getSocial().getTripadvisor());
    }

    void showInstagramPage() {
        mPresenter.showPage(mCommerce.getSocial().getInstagram());
    }
}
