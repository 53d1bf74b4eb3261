/*
 * Loads commerces for one customer: execute fetches the whole list and executeById a single
 * commerce, both send the customer id as a query parameter, and both are scheduled through
 * Usecase.
 */
package com.ixberio.klikinapp.domain.commerces;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.rest.ApiService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetCommercesUsecase extends Usecase {

    @Inject
    public GetCommercesUsecase(ApiService apiService) {
        super(apiService);
    }

    public Observable<List<CommerceDTO>> execute(String customerId) {
        return schedule(mApiService.getCommerces(customerId));
    }

    public Observable<CommerceDTO> executeById(String commerceId, String customerId) {
        return schedule(mApiService.getCommerce(commerceId, customerId));
    }
}
