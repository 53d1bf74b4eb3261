/*
 * Screen for choosing how an order is served. The delivery, take-away and on-site buttons can each
 * be shown or hidden, and dialogs ask for a zip, a delivery area, a table or a name. The choice
 * either starts the order flow with the order, its config and its promotion groups, or is returned
 * as a type, a name and a table number.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.*;

import java.util.List;

public interface OrderTypeView extends View {

    void showDeliveryButton();
    void hideDeliveryButton();
    void showTakeAwayButton();
    void hideTakeAwayButton();
    void showOnSiteButton();
    void hideOnSiteButton();
    void showDiscount(int discount, int stringRes);
    void showErrorDialog(String message);
    void showZipDialog();
    void showDeliveryAreasDialog();
    void showTableDialog(boolean tableNumberAvailable);
    void showNameDialog();
    void startOrderFlow(OrderDTO order, OrderConfigDTO orderConfig, List<PromotionDTO> discounts, List<PromotionDTO> gifts,
            List<PromotionDTO> rewards, List<PromotionDTO> regulars, List<PromotionDTO> nxms, PromotionDTO firstOrder);
    void returnResult(String type, String name, String tableNumber);
}
