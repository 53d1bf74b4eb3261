/*
 * Builds the screen for booking at an outside commerce. Taps and field values go to the injected
 * presenter, and the presenter calls back through the view methods to fill the date and time
 * fields, set up the party-size picker, flag missing fields or close. mPresenter is set only by
 * initInjector, so initInjector must have run before initPresenter uses it. The date is chosen in
 * CalendarActivity and comes back through onActivityResult. The time is chosen in a
 * SlotSelectionDialog shown as a child fragment, which reports back to onSlotSelected here.
 */
package com.ixberio.klikinapp.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.*;
import com.ixberio.klikinapp.mvp.presenters.NewExternalBookingPresenter;
import com.ixberio.klikinapp.mvp.views.NewExternalBookingView;
import com.ixberio.klikinapp.views.activities.CalendarActivity;
import com.ixberio.klikinapp.views.custom.NumberPicker;
import com.ixberio.klikinapp.views.fragments.dialogs.SlotSelectionDialog;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class NewExternalBookingFragment extends BaseFragment implements NewExternalBookingView, SlotSelectionDialog.SlotSelectionListener {

    @Inject NewExternalBookingPresenter mPresenter;

    /**
     * reserve reads these fields, and setDay and setTime write the date and time fields.
     */
    EditText mNameEditText, mDateEditText, mTimeEditText, mPhoneEditText, mCommentsEditText;
    TextInputLayout mNameLayout, mPhoneLayout;
    NumberPicker mPaxPicker;
    TextView mGeneralConditionsText;

    @Override int getFragmentLayout() {
        return R.layout.fragment_new_external_booking;
    }

    @Override void initInjector() {
        fragmentsComponent().inject(this);
    }

    @Override void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();
        // The commerce comes as JSON in the activity's "commerce" extra. If the extra is absent,
        // getStringExtra gives null, Gson returns null, and the presenter receives a null
        // commerce.
        mPresenter.setCommerce(new Gson().fromJson(getActivity().getIntent().getStringExtra("commerce"), CommerceDTO.class));
    }

    @Override NewExternalBookingPresenter getPresenter() {
        return mPresenter;
    }

    void onShowCalendarClicked() {
        mPresenter.showCalendar();
    }

    void onShowTimesClicked() {
        mPresenter.showTimePicker();
    }

    void reserve() {
        // Passes the text as typed, empty strings included. Missing fields come back through
        // showErrors.
        mPresenter.reserve(mNameEditText.getText().toString(), mPhoneEditText.getText().toString(),
                mCommentsEditText.getText().toString(), mPaxPicker.getValue());
    }

    @Override public void showCalendar(List<Date> availableDays, Date selectedDate, Date minDate, Date maxDate) {
        // 5 is the request code, and the picked date returns through onActivityResult.
        startActivityForResult(CalendarActivity.newIntent(getActivity(), availableDays, selectedDate, minDate, maxDate), 5);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled calendar leaves the date unchanged. On RESULT_OK, the chosen Date is read
        // from the SELECTED_DATE serializable extra.
        if (resultCode == Activity.RESULT_OK) mPresenter.setDate((Date) data.getSerializableExtra(CalendarActivity.SELECTED_DATE));
    }

    @Override public void showTimePickerDialog(List<SlotTimeValueDTO> timeSlots, String timeSlotBooked) {
        // Using the child fragment manager makes this fragment the dialog's parent, so the dialog
        // calls onSlotSelected here instead of on the activity.
        SlotSelectionDialog.newInstance(0, R.string.select_time, timeSlots, timeSlotBooked).show(getChildFragmentManager(), null);
    }

    @Override public void onSlotSelected(SlotTimeValueDTO selectedTimeSlot, Date startDate) {
        mPresenter.setBookingTime(selectedTimeSlot, startDate);
    }

    @Override public void setDay(String day) {
        mDateEditText.setText(day);
    }

    @Override public void setTime(String time) {
        mTimeEditText.setText(time);
    }

    @Override public void setConfig(BookingConfigDTO config) {
        // The largest party size the picker allows comes from the commerce's booking config.
        mPaxPicker.setMaxValue(config.getMaxPax());
        mGeneralConditionsText.setText(config.getGeneralConditions());
    }

    @Override public void showErrors(boolean nameMissing, boolean phoneMissing) {
        // Passing null clears an earlier error, so a field filled in before resubmitting loses its
        // message.
        mNameLayout.setError(nameMissing ? getString(R.string.required) : null);
        mPhoneLayout.setError(phoneMissing ? getString(R.string.required) : null);
    }

    @Override public void close() {
        getActivity().finish();
    }
}
