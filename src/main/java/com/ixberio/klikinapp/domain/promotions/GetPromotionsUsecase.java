/*
 * Fetches a commerce's promotions; unlike GetOrderPromotionsUsecase it sends no customer id, and
 * the request runs on IO while the result arrives on the main thread.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.rest.ApiService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetPromotionsUsecase extends Usecase {

    @Inject
    public GetPromotionsUsecase(ApiService apiService) {
        super(apiService);
    }

    public Observable<List<PromotionDTO>> executeByCommerce(String commerceId) {
        return schedule(mApiService.getPromotions(commerceId));
    }
}
