/*
 * Drives a booking form: loadFreeDays fetches the free days, showCalendar offers them, setDate
 * fetches that day's times, showTimePicker and setBookingTime pick a time, and createBooking posts
 * once a day and a time are set. Each new day, or a reload of the day list, clears the choices
 * that follow from it. mView and mCommerce must be set before loadFreeDays.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;
import android.widget.Toast;

import com.annimon.stream.Stream;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.bookings.*;
import com.ixberio.klikinapp.model.entities.*;
import com.ixberio.klikinapp.mvp.views.BookingView;
import com.ixberio.klikinapp.mvp.views.View;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.*;

import javax.inject.Inject;

import rx.functions.Action1;

/** Free days (local midnights) and times of mServiceId with mResourceId, or of the commerce's form if both are null. */
public abstract class BookingPresenter<V extends BookingView> extends BasePresenter {

    @Inject Context mContext;
    @Inject GetFreeDaysUsecase mGetFreeDaysUsecase;
    @Inject GetFreeTimesUsecase mGetFreeTimesUsecase;
    @Inject CreateBookingUsecase mCreateBookingUsecase;

    /**
     * Locale.US keeps the formatted and parsed day texts in ASCII digits whatever the device
     * language.
     */
    private final SimpleDateFormat mDayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private List<Date> mFreeDays;
    private List<SlotTimeValueDTO> mTimes;
    V mView;
    CommerceDTO mCommerce;
    BookingConfigDTO mConfig;
    String mServiceId, mResourceId, mDay, mTime;

    @SuppressWarnings("unchecked")
    @Override public void attachView(View view) {
        mView = (V) view;
    }

    public void setConfig(BookingConfigDTO config) {
        mConfig = config;
    }

    void loadFreeDays() {
        // Clearing the list first makes showCalendar do nothing until the new days arrive.
        mFreeDays = null;
        setDay(null);
        mGetFreeDaysUsecase.execute(mCommerce.getId(), mServiceId, mResourceId)
                .subscribe(days -> mFreeDays = Stream.of(days).map(this::toDate).toList(), this::showError);
    }

    public void showCalendar() {
        if (mFreeDays == null) return;
        Calendar max = Calendar.getInstance();
        // The range includes today: with maxDays 7, the last selectable day is six days ahead.
        max.add(Calendar.DATE, mConfig.getMaxDays() - 1);
        mView.showCalendar(mFreeDays, mDay == null ? null : toDate(mDay), new Date(), max.getTime());
    }

    public void setDate(Date date) {
        setDay(mDayFormat.format(date));
        // setDay has already cleared the times of the previous day, so the picker stays closed
        // until this reply arrives.
        mGetFreeTimesUsecase.execute(mCommerce.getId(), mServiceId, mResourceId, mDay).subscribe(times -> mTimes = times, this::showError);
    }

    public void showTimePicker() {
        if (isChosen(mTimes, R.string.select_day)) mView.showTimePickerDialog(mTimes, mTime);
    }

    public void setBookingTime(SlotTimeValueDTO slot, Date startDate) {
        mTime = slot.getTime();
        mView.setTime(mTime);
    }

    /**
     * Shows the message for a missing choice and reports whether the choice exists, so calls can
     * chain with &&.
     */
    boolean isChosen(Object choice, int message) {
        if (choice == null) showMessage(message);
        return choice != null;
    }

    void createBooking(BookingDTO booking, Action1<BookingDTO> onCreated) {
        // The && stops at the first missing choice, so only one message shows.
        if (isChosen(mDay, R.string.select_day) && isChosen(mTime, R.string.select_time)) {
            mCreateBookingUsecase.execute(booking).subscribe(onCreated, this::showError);
        }
    }

    void showMessage(int message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A new day drops the previous day's times and chosen time, both in the fields and in the
     * view.
     */
    private void setDay(String day) {
        mDay = day;
        mTimes = null;
        mTime = null;
        mView.setDay(day);
        mView.setTime(null);
    }

    private void showError(Throwable error) {
        showMessage(R.string.booking_error);
    }

    private Date toDate(String day) {
        // With a ParsePosition, this parse returns null on a malformed text instead of throwing.
        return mDayFormat.parse(day, new ParsePosition(0));
    }
}
