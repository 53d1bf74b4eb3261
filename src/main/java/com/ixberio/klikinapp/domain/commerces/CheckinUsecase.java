/*
 * Posts a check-in of a customer at a commerce and emits the CommerceDTO the server returns; the
 * request runs on IO and the result arrives on the main thread.
 */
package com.ixberio.klikinapp.domain.commerces;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.rest.ApiService;

import javax.inject.Inject;

import rx.Observable;

public class CheckinUsecase extends Usecase {

    @Inject
    public CheckinUsecase(ApiService apiService) {
        super(apiService);
    }

    public Observable<CommerceDTO> execute(String commerceId, String customerId) {
        return schedule(mApiService.checkin(commerceId, customerId));
    }
}
