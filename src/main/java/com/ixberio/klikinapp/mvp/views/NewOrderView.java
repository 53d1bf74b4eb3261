/*
 * Receives the root categories with a title and an order type, and redraws the order with its
 * promotions.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.*;

import java.util.List;

public interface NewOrderView extends View {

    void showRootCategories(String title, String orderType, List<ProductCategoryDTO> categories);
    void showOrder(OrderDTO order, List<PromotionDTO> promotions);
}
