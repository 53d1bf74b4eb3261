/*
 * Drives the external booking form. setCommerce loads the commerce's booking config and its free
 * days, and reserve checks name and phone before it creates the booking and closes the form. The
 * view, config, day and time come from BookingPresenter.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.mvp.views.NewExternalBookingView;

import javax.inject.Inject;

public class NewExternalBookingPresenter extends BookingPresenter<NewExternalBookingView> {

    @Inject public NewExternalBookingPresenter() {
    }

    public void setCommerce(CommerceDTO commerce) {
        mCommerce = commerce;
        setConfig(commerce.getBookingConfig());
        mView.setConfig(mConfig);
        loadFreeDays();
    }

    public void reserve(String name, String phone, String comments, int pax) {
        // Both flags are sent on every call, so a field that is now filled reports no error on the
        // next try.
        mView.showErrors(name.isEmpty(), phone.isEmpty());
        if (!name.isEmpty() && !phone.isEmpty()) {
            // The day and time are whatever the inherited picker state currently holds.
            createBooking(new BookingDTO(mCommerce.getId(), mDay, mTime, name, phone, comments, pax), booking -> {
                showMessage(R.string.booking_done);
                mView.close();
            });
        }
    }
}
