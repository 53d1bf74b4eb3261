/*
 * Fetches a commerce's free days for a service and resource, as "yyyy-MM-dd" texts, using
 * Usecase's IO and main-thread scheduling; null ids leave those query parameters out.
 */
package com.ixberio.klikinapp.domain.bookings;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.rest.ApiService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetFreeDaysUsecase extends Usecase {

    @Inject
    public GetFreeDaysUsecase(ApiService apiService) {
        super(apiService);
    }

    public Observable<List<String>> execute(String commerceId, String serviceId, String resourceId) {
        return schedule(mApiService.getFreeDays(commerceId, serviceId, resourceId));
    }
}
