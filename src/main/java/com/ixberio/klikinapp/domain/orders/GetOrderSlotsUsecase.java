/*
 * Fetches, for one commerce and order type, the availability flag and the serving slots as one
 * OrderSlotsDTO, emitted on the main thread.
 */
package com.ixberio.klikinapp.domain.orders;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.rest.ApiService;

import javax.inject.Inject;

import rx.Observable;

public class GetOrderSlotsUsecase extends Usecase {

    @Inject
    public GetOrderSlotsUsecase(ApiService apiService) {
        super(apiService);
    }

    public Observable<OrderSlotsDTO> execute(String commerceId, String orderType) {
        return schedule(mApiService.getOrderSlots(commerceId, orderType));
    }
}
