/*
 * Booking screen for a single service: toolbar, name, duration with a unit resource, price with a
 * currency code, description, and the chosen professional with a picker for it. It ends in a
 * confirmation screen showing the booking and its config.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.*;

import java.util.List;

public interface ServiceDetailsView extends BookingView {

    void setToolbar(String title, String subTitle);
    void setName(String name);
    void setDuration(int durationValue, int durationUnit);
    void setPrice(float price, String currencyCode);
    void setDescription(String description);
    void setProfessional(String professional);
    void showProfessionalPickerDialog(List<ResourceDTO> professionals);
    void showConfirmationScreen(BookingDTO booking, BookingConfigDTO config);
}
