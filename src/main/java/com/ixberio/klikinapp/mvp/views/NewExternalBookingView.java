package com.ixberio.klikinapp.mvp.views;

public interface NewExternalBookingView extends BookingView {

    void setMaxPax(int maxPax);

    void setGeneralConditions(String generalConditions);

    void showErrors(boolean nameMissing, boolean phoneMissing);

    void close();
}
