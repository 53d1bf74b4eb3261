/*
 * Adds to the booking controls the form's config, the missing-name and missing-phone errors, and
 * closing the form.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.BookingConfigDTO;

public interface NewExternalBookingView extends BookingView {

    void setConfig(BookingConfigDTO config);
    void showErrors(boolean nameMissing, boolean phoneMissing);
    void close();
}
