/*
 * Fetches a commerce's order promotions for one customer; unlike GetPromotionsUsecase it sends a
 * customer id, and PromotionUtils can split the result by type.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.rest.ApiService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetOrderPromotionsUsecase extends Usecase {

    @Inject
    public GetOrderPromotionsUsecase(ApiService apiService) {
        super(apiService);
    }

    public Observable<List<PromotionDTO>> executeByCommerceAndCustomer(String commerceId, String customerId) {
        return schedule(mApiService.getOrderPromotions(commerceId, customerId));
    }
}
