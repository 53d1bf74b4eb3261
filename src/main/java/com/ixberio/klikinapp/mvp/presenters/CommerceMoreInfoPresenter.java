/*
 * Fills the more-info screen from one commerce and marks the commerce's location on a map. The
 * view must be attached first, and setCurrentCommerce must run before the map is ready, because
 * onMapReady reads the position it stores. Each contact and social row is shown or hidden
 * according to whether its string is empty.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.text.TextUtils;

import com.google.android.gms.maps.*;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.mvp.views.CommerceMoreInfoView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

public class CommerceMoreInfoPresenter extends BasePresenter implements OnMapReadyCallback {

    private CommerceMoreInfoView mView;
    /**
     * Set by setCurrentCommerce and read when the map becomes ready.
     */
    private LatLng mPlace;

    @Inject public CommerceMoreInfoPresenter() {
    }

    @Override public void attachView(View view) {
        mView = (CommerceMoreInfoView) view;
    }

    public void setCurrentCommerce(CommerceDTO commerce) {
        mPlace = new LatLng(commerce.getLocation().getLatitude(), commerce.getLocation().getLongitude());
        mView.setToolbar(commerce.getName(), commerce.getAddress().toString());
        mView.showDescription(commerce.getDescription());
        String phone = commerce.getContact().getPhone();
        // TextUtils.isEmpty treats null and "" alike, so either one hides the row.
        if (TextUtils.isEmpty(phone)) mView.hidePhone(); else mView.showPhone(phone);
        if (TextUtils.isEmpty(commerce.getContact().getWeb())) mView.hideWeb(); else mView.showWeb();
        if (TextUtils.isEmpty(commerce.getSocial().getFacebook())) mView.hideFacebook(); else mView.showFacebook();
        if (TextUtils.isEmpty(commerce.getSocial().getTwitter())) mView.hideTwitter(); else mView.showTwitter();
        mView.showFeatures(commerce.getFeatures());
    }

    @Override public void onMapReady(GoogleMap googleMap) {
        googleMap.addMarker(new MarkerOptions().position(mPlace));
        // Centers the camera on the marker at zoom level 15.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mPlace, 15));
    }
}
