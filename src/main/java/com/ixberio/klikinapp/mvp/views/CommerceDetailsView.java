/*
 * Callbacks for the commerce detail screen: progress, the commerce itself, which of booking,
 * ordering and paying to offer, the point balance, and the check-in promotion card.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

public interface CommerceDetailsView extends View {

    void showProgress();
    void hideProgress();
    void showCommerce(CommerceDTO commerce);
    void showOptions(boolean book, boolean order, boolean pay);
    void showKliks(int points);
    void showCheckinPromotion(PromotionDTO promotion);
    void hideCheckinPromotion();
}
