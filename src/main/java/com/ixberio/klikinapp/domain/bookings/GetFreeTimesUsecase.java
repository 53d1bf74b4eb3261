/*
 * Fetches the free times of one day for a commerce, service and resource, as SlotTimeValueDTO
 * entries; the day is a "yyyy-MM-dd" text, as BookingPresenter formats it.
 */
package com.ixberio.klikinapp.domain.bookings;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.model.rest.ApiService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetFreeTimesUsecase extends Usecase {

    @Inject
    public GetFreeTimesUsecase(ApiService apiService) {
        super(apiService);
    }

    public Observable<List<SlotTimeValueDTO>> execute(String commerceId, String serviceId, String resourceId, String day) {
        return schedule(mApiService.getFreeTimes(commerceId, serviceId, resourceId, day));
    }
}
