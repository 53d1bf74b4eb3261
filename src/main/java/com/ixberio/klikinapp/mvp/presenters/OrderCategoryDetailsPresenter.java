/*
 * Shows one catalogue category: its subcategories, which are handed in beforehand, and its
 * products, which are fetched by category id and order type. setSubcategories and setOrderType
 * must run before getProducts and before any selection. Choosing a subcategory makes the view open
 * the next level with that category's own children and the stored order type. The fetched products
 * are kept so that onResume can redraw them, and a tapped product goes to the view's details
 * screen.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.orders.GetProductsUsecase;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.mvp.views.OrderCategoryDetailsView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.views.adapters.ProductCategoriesListAdapter;
import com.ixberio.klikinapp.views.adapters.ProductsByCategoryListAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class OrderCategoryDetailsPresenter extends BasePresenter implements ProductCategoriesListAdapter.CategorySelectedListener,
        ProductsByCategoryListAdapter.ProductSelectedListener {

    private final GetProductsUsecase mGetProductsUsecase;

    private OrderCategoryDetailsView mView;
    /**
     * Supplied from outside rather than fetched. Null or empty hides the subcategory list.
     */
    private List<ProductCategoryDTO> mSubcategories;
    private List<ProductDTO> mProducts;
    /**
     * Used only when a subcategory is chosen; getProducts takes its own orderType argument.
     */
    private String mOrderType;
    private Subscription mGetProductsSubscription;

    @Inject
    public OrderCategoryDetailsPresenter(GetProductsUsecase getProductsUsecase) {
        mGetProductsUsecase = getProductsUsecase;
    }

    @Override
    public void attachView(View view) {
        mView = (OrderCategoryDetailsView) view;
    }

    @Override
    public void onResume() {
        // Back from the product details, the chosen marks follow the order.
        if (mProducts != null && !mProducts.isEmpty()) mView.showProducts(mProducts);
    }

    @Override
    public void onDestroy() {
        if (mGetProductsSubscription != null) mGetProductsSubscription.unsubscribe();
    }

    public void setSubcategories(List<ProductCategoryDTO> subcategories) {
        mSubcategories = subcategories;
    }

    public void setOrderType(String orderType) {
        mOrderType = orderType;
    }

    /**
     * A null category is the catalogue's root, which has subcategories only.
     */
    public void getProducts(String category, String categoryName, String orderType) {
        mView.setTitle(categoryName);
        // Subcategories are shown whether or not products follow.
        if (mSubcategories != null && !mSubcategories.isEmpty()) {
            mView.showSubcategories(mSubcategories);
        } else {
            mView.hideSubcategories();
        }
        if (category == null) {
            // With no category there is nothing to fetch, so the products are hidden and no
            // progress is shown.
            mView.hideProducts();
            return;
        }
        mView.showProgress();
        // The fetch is keyed by the category id and the orderType argument.
        mGetProductsSubscription = mGetProductsUsecase.execute(category, orderType).subscribe(products -> {
            mView.hideProgress();
            // Stored before the empty check, so onResume redraws only when the last fetch returned
            // products.
            mProducts = products;
            if (products.isEmpty()) {
                mView.hideProducts();
            } else {
                mView.showProducts(products);
            }
        }, error -> mView.hideProgress());
    }

    @Override
    public void onCategorySelected(ProductCategoryDTO category) {
        // Drills down one level, passing the chosen category's id, name and subcategories along
        // with the stored order type.
        mView.showCategoryProducts(category.getId(), category.getName(), mOrderType, category.getSubcategories());
    }

    @Override
    public void onProductSelected(ProductDTO product) {
        mView.viewProductDetails(product);
    }
}
