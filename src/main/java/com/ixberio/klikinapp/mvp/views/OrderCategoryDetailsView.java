/*
 * Screen for one catalogue category: a title, progress, and subcategory and product lists that can
 * each be shown or hidden. It navigates either to a deeper category, given its id, name, order
 * type and subcategories, or to a product's details.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.model.entities.ProductDTO;

import java.util.List;

public interface OrderCategoryDetailsView extends View {

    void setTitle(String title);
    void showProgress();
    void hideProgress();
    void showSubcategories(List<ProductCategoryDTO> categories);
    void hideSubcategories();
    void showProducts(List<ProductDTO> products);
    void hideProducts();
    void showCategoryProducts(String category, String categoryName, String orderType, List<ProductCategoryDTO> subcategories);
    void viewProductDetails(ProductDTO productDTO);
}
