/*
 * Date and time controls shared by the booking screens: labels for the chosen day and time, a
 * calendar bounded by min and max dates, and a time picker that receives the booked slot.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;

import java.util.Date;
import java.util.List;

public interface BookingView extends View {

    void setDay(String day);
    void setTime(String time);
    void showCalendar(List<Date> availableDays, Date selectedDate, Date minDate, Date maxDate);
    void showTimePickerDialog(List<SlotTimeValueDTO> timeSlots, String timeSlotBooked);
}
