/*
 * Shows extra details for one commerce: description, phone, web and social buttons, a features
 * grid and a map. The commerce arrives as a JSON string in the fragment arguments through
 * newInstance, is parsed in initPresenter and handed to the injected presenter, which then drives
 * the screen through the show and hide methods. Clicks on the web, Facebook and Twitter buttons
 * read links from the parsed commerce and open them with an ACTION_VIEW intent. initInjector has
 * to run before initPresenter and onViewCreated, because both use mPresenter.
 */
package com.ixberio.klikinapp.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.mvp.presenters.CommerceMoreInfoPresenter;
import com.ixberio.klikinapp.mvp.views.CommerceMoreInfoView;
import com.ixberio.klikinapp.views.activities.CommerceMoreInfoActivity;
import com.ixberio.klikinapp.views.adapters.FeaturesListAdapter;

import java.util.List;

import javax.inject.Inject;

public class CommerceMoreInfoFragment extends BaseFragment implements CommerceMoreInfoView {

    /**
     * Argument key whose value is the commerce serialized as JSON.
     */
    public final static String COMMERCE_ARG = "commerce.args";

    @Inject CommerceMoreInfoPresenter mPresenter;

    @BindView(R.id.more_info_description_text_view) TextView mDescriptionTextView;
    @BindView(R.id.web_button) Button mWebButton;
    @BindView(R.id.phone_button) Button mPhoneButton;
    @BindView(R.id.facebook_button) Button mFacebookButton;
    @BindView(R.id.twitter_button) Button mTwitterButton;
    @BindView(R.id.features_recycler_view) RecyclerView mFeaturesRecyclerView;

    /**
     * Set in initPresenter; the click handlers dereference it, so they depend on initPresenter
     * having run.
     */
    private CommerceDTO mCommerce;
    /**
     * Created lazily by showFeatures and dropped in onDestroyView, so a recreated view gets a
     * fresh adapter attached to its new RecyclerView.
     */
    private FeaturesListAdapter mAdapter;

    /**
     * The JSON string is stored unparsed; parsing waits until initPresenter.
     */
    public static CommerceMoreInfoFragment newInstance(String commerceJson) {
        Bundle args = new Bundle();
        args.putString(COMMERCE_ARG, commerceJson);

        CommerceMoreInfoFragment fragment = new CommerceMoreInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A new child SupportMapFragment replaces the one in the R.id.map container each time the
        // view is created. mPresenter must already be injected here, because it receives the
        // map-ready callback.
        SupportMapFragment mapFragment = new SupportMapFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commit();
        mapFragment.getMapAsync(mPresenter);
    }

    @Override
    public void onDestroyView() {
        // With the adapter gone, the next showFeatures call after the view is recreated builds a
        // new adapter and grid layout manager.
        super.onDestroyView();
        mAdapter = null;
    }

    @Override int getFragmentLayout() {
        return R.layout.fragment_commerce_more_info;
    }

    @Override void initInjector() {
        // The cast requires the application to be an IxberioApplication; the component is built
        // from an ActivityModule for the host activity plus the app component, then fills
        // mPresenter.
        IxberioApplication application = (IxberioApplication) getActivity().getApplication();
        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override void initPresenter() {
        // The view is attached before onCreate and setCurrentCommerce so the presenter can already
        // call back into this fragment.
        mPresenter.attachView(this);
        mPresenter.onCreate();

        // The commerce is rebuilt from the argument bundle on each call, so it always reflects the
        // JSON given to newInstance.
        mCommerce = new Gson().fromJson(getArguments().getString(COMMERCE_ARG), CommerceDTO.class);

        mPresenter.setCurrentCommerce(mCommerce);
    }

    @Override CommerceMoreInfoPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * No progress indicator exists on this screen, so both progress calls do nothing.
     */
    @Override public void showProgress() {
        // Empty
    }

    @Override public void hideProgress() {
        // Empty
    }

    /**
     * The casts require the host to be a CommerceMoreInfoActivity; the title becomes the action
     * bar title and the address its subtitle.
     */
    @Override public void setToolbar(String title, String address) {
        ((CommerceMoreInfoActivity) getActivity()).getSupportActionBar().setTitle(title);
        ((CommerceMoreInfoActivity) getActivity()).getSupportActionBar().setSubtitle(address);

    }
    @Override
    public void showDescription(String text) {
        mDescriptionTextView.setText(text);
    }

    @Override
    public void showWeb() {
        mWebButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideWeb() {
        mWebButton.setVisibility(View.GONE);
    }

    /**
     * Linkify.ALL scans the button text and turns any phone number, web address, email or map
     * address in it into a tappable link.
     */
    @Override
    public void showPhone(String phone){
        mPhoneButton.setVisibility(View.VISIBLE);
        mPhoneButton.setText(phone);
        Linkify.addLinks(mPhoneButton, Linkify.ALL);
    }

    @Override
    public void hidePhone(){
        mPhoneButton.setVisibility(View.GONE);
    }

    @Override
    public void showTwitter() {
        mTwitterButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTwitter() {
        mTwitterButton.setVisibility(View.GONE);
    }

    @Override
    public void showFacebook() {
        mFacebookButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFacebook() {
        mFacebookButton.setVisibility(View.GONE);
    }

    @Override
    public void showFeatures(List<String> features) {
        // The first call for each view creates the adapter with a three-column grid. Later calls
        // reuse that adapter and refresh the whole list.
        if(mAdapter == null) {
            mAdapter = new FeaturesListAdapter(getActivity(), features);
            mFeaturesRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            mFeaturesRecyclerView.setAdapter(mAdapter);
        }
        else{
            // The existing adapter gets the new list, and notifyDataSetChanged redraws every cell,
            // as no finer change set is known.
            mAdapter.setFeatures(features);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.web_button)
    void showWebSite() {
        // A null or empty web value makes the click do nothing.
        String web = mCommerce.getContact().getWeb();
        if(web != null && !web.equals("")) {
            checkUrl(web);
        }

    }

    @OnClick(R.id.facebook_button)
    void showFacebookSite() {
        String facebook = mCommerce.getSocial().getFacebook();

        if(facebook != null && !facebook.equals("")) {
            checkUrl(facebook);
        }
    }

    @OnClick(R.id.twitter_button)
    void showTwitterSite() {
        String twitter = mCommerce.getSocial().getTwitter();

        if(twitter != null && !twitter.equals("")) {
            checkUrl(twitter);
        }
    }

    private void checkUrl(String url){
        String finalUrl;
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            finalUrl = "http://" + url;
        else
            finalUrl = url;

        // ACTION_VIEW lets the system pick an app, such as a browser, for the URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)));
    }

}
