/*
 * Posts a booking to the server and emits the booking it returns, on the main thread; nothing is
 * sent until the caller subscribes.
 */
package com.ixberio.klikinapp.domain.bookings;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.rest.ApiService;

import javax.inject.Inject;

import rx.Observable;

public class CreateBookingUsecase extends Usecase {

    @Inject
    public CreateBookingUsecase(ApiService apiService) {
        super(apiService);
    }

    public Observable<BookingDTO> execute(BookingDTO booking) {
        return schedule(mApiService.createBooking(booking));
    }
}
