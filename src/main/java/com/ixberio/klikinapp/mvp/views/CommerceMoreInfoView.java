/*
 * Controls of the more-info screen: progress, toolbar title and address, description, feature
 * list, and a show and hide pair for each contact and social row.
 */
package com.ixberio.klikinapp.mvp.views;

import java.util.List;

public interface CommerceMoreInfoView extends View {

    void showProgress();
    void hideProgress();
    void setToolbar(String title, String address);
    void showDescription(String text);
    void showWeb();
    void hideWeb();
    void showPhone(String phone);
    void hidePhone();
    void showTwitter();
    void hideTwitter();
    void showFacebook();
    void hideFacebook();
    void showFeatures(List<String> features);
}
