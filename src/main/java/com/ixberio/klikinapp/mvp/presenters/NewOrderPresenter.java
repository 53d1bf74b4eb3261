/*
 * Holds the order being built and keeps the new-order view in step with it. setOrder must come
 * first: it copies the currency from the order config onto the order, shows the order with its
 * promotions, and loads the commerce's root categories. addProduct then changes that same order
 * and redraws it. The getters expose the order, its currency and the ids already chosen.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.orders.GetCategoriesUsecase;
import com.ixberio.klikinapp.model.entities.*;
import com.ixberio.klikinapp.mvp.views.NewOrderView;
import com.ixberio.klikinapp.mvp.views.View;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class NewOrderPresenter extends BasePresenter {

    private final GetCategoriesUsecase mGetCategoriesUsecase;

    private NewOrderView mView;
    /**
     * Set by setOrder, and read by every other method after it.
     */
    private OrderDTO mOrder;
    private List<PromotionDTO> mPromotions;
    private Subscription mGetCategoriesSubscription;

    @Inject
    public NewOrderPresenter(GetCategoriesUsecase getCategoriesUsecase) {
        mGetCategoriesUsecase = getCategoriesUsecase;
    }

    @Override
    public void attachView(View view) {
        mView = (NewOrderView) view;
    }

    @Override
    public void onDestroy() {
        if (mGetCategoriesSubscription != null) mGetCategoriesSubscription.unsubscribe();
    }

    public void setOrder(OrderDTO order, OrderConfigDTO orderConfig, List<PromotionDTO> promotions) {
        mOrder = order;
        // The currency is copied onto the order so that getCurrency can answer from the order
        // alone.
        mOrder.setCurrency(orderConfig.getCurrency());
        mPromotions = promotions;
        mView.showOrder(mOrder, mPromotions);
        // Categories are fetched by the order's commerce id. The commerce name becomes the title,
        // and getDelivery is passed as the order type.
        mGetCategoriesSubscription = mGetCategoriesUsecase.execute(mOrder.getCommerceId()).subscribe(categories ->
                mView.showRootCategories(mOrder.getCommerce().getName(), mOrder.getDelivery(), categories), error -> {
        });
    }

    public void addProduct(ProductDTO product) {
        mOrder.addProduct(product);
        // The whole order is redrawn with the same promotions after each added product.
        mView.showOrder(mOrder, mPromotions);
    }

    public OrderDTO getOrder() {
        return mOrder;
    }

    public String getCurrency() {
        return mOrder.getCurrency();
    }

    public List<String> getAlreadyChoosenIds() {
        return mOrder.getProductIds();
    }
}
