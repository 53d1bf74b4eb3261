/*
 * Shows one bookable service and lets the user pick a professional, a day and a time before going
 * on to a confirmation screen. The caller builds the launch intent with newIntent, which stores
 * the commerce, booking config and service as JSON strings; initPresenter reads them back under
 * the same keys and hands them to the injected presenter. Taps on the rows only forward to the
 * presenter, which answers through the ServiceDetailsView methods here: the setters fill the text
 * views, and the show methods open dialogs or activities. Choices come back through the dialog
 * listener callbacks or onActivityResult and go straight to the presenter.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.ResourceDTO;
import com.ixberio.klikinapp.model.entities.ServiceDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.mvp.presenters.ServiceDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.ServiceDetailsView;
import com.ixberio.klikinapp.views.fragments.dialogs.ResourceSelectionDialog;
import com.ixberio.klikinapp.views.fragments.dialogs.SlotSelectionDialog;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ServiceDetailsActivity extends BaseActivity implements ServiceDetailsView, SlotSelectionDialog.SlotSelectionListener,
    ResourceSelectionDialog.ResourceSelectionListener {

  /**
   * Each object travels as a Gson JSON string, so the three DTO types must round-trip through
   * Gson; a null argument is written as the JSON text null and read back as null.
   */
  public static Intent newIntent(Context context, CommerceDTO commerce, BookingConfigDTO config, ServiceDTO service) {
    Intent intent = new Intent(context, ServiceDetailsActivity.class);
    intent.putExtra(COMMERCE_EXTRA, new Gson().toJson(commerce));
    intent.putExtra(CONFIG_EXTRA, new Gson().toJson(config));
    intent.putExtra(SERVICE_EXTRA, new Gson().toJson(service));
    return intent;
  }

  @BindView(R.id.service_details_name)
  TextView mNameTextView;

  @BindView(R.id.service_details_duration)
  TextView mDurationTextView;

  @BindView(R.id.service_details_description)
  TextView mDescriptionTextView;

  @BindView(R.id.service_details_price)
  TextView mPriceTextView;

  @BindView(R.id.services_details_professional_message)
  TextView mProfessionalTextView;

  @BindView(R.id.service_details_day_message)
  TextView mDayTextView;

  @BindView(R.id.service_details_time_message)
  TextView mTimeTextView;

  @Inject
  ServiceDetailsPresenter mPresenter;

  /**
   * These keys are shared by newIntent and initPresenter; changing one without the other makes
   * getStringExtra return null, and the presenter then receives null DTOs.
   */
  private static final String COMMERCE_EXTRA = "extra.commerce";
  private static final String CONFIG_EXTRA = "extra.config";
  private static final String SERVICE_EXTRA = "extra.service";

  @Override
  void initUi() {
    // The layout must be set before ButterKnife.bind, because binding looks views up by id and
    // throws for any that are missing; every setter below depends on the bound fields.
    setContentView(R.layout.activity_service_details);
    ButterKnife.bind(this);
  }

  @Override
  void initPresenter() {
    // This uses mPresenter, so initInjector must already have run or the call throws a
    // NullPointerException. The view is attached and onCreate is called before the three DTOs are
    // set.
    mPresenter.attachView(this);
    mPresenter.onCreate();
    mPresenter.setCommerce(new Gson().fromJson(getIntent().getStringExtra(COMMERCE_EXTRA), CommerceDTO.class));
    mPresenter.setConfig(new Gson().fromJson(getIntent().getStringExtra(CONFIG_EXTRA), BookingConfigDTO.class));
    mPresenter.setService(new Gson().fromJson(getIntent().getStringExtra(SERVICE_EXTRA), ServiceDTO.class));
  }

  @Override
  void initInjector() {
    IxberioApplication application = (IxberioApplication) getApplication();
    DaggerActivitiesComponent.builder()
        .activityModule(new ActivityModule(this))
        .appComponent(application.getAppComponent())
        .build()
        .inject(this);
  }

  @Override
  ServiceDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @Override
  public void setName(String name) {
    mNameTextView.setText(name);
  }

  @Override
  public void setDuration(int durationValue, int durationUnit) {
    // durationUnit is a string resource id, not a number to print. It is resolved with getString
    // and fills the second placeholder of booking_duration after durationValue, e.g. 45 followed
    // by the unit text.
    mDurationTextView.setText(String.format(getString(R.string.booking_duration), durationValue, getString(durationUnit)));
  }

  @Override
  public void setPrice(float price, String currencyCode) {
    mPriceTextView.setText(Currency.format(currencyCode, price));
  }

  @Override
  public void setDescription(String description) {
    mDescriptionTextView.setText(description);
  }

  @Override
  public void setProfessional(String professional) {
    mProfessionalTextView.setText(professional);
  }

  @Override
  public void setDay(String day) {
    mDayTextView.setText(day);
  }

  @Override
  public void setTime(String time) {
    mTimeTextView.setText(time);
  }

  @Override
  public void showProfessionalPickerDialog(List<ResourceDTO> professionals) {
    // The chosen resource comes back through onResourceSelected, because this activity implements
    // the dialog's listener.
    ResourceSelectionDialog.newInstance(0, R.string.service_choose_professional, professionals)
        .show(getSupportFragmentManager(), null);
  }

  /**
   * The message, header and picker views of a row all lead to the same presenter call, so the
   * whole row works as one tap target.
   */
  @OnClick({R.id.services_details_professional_message, R.id.services_details_professional_header, R.id.services_details_professional_picker})
  public void onShowProfessionalClicked() {
    mPresenter.showProfessionalPicker();
  }

  @OnClick({R.id.service_details_day_message, R.id.services_details_day_header, R.id.services_details_day_picker})
  public void onShowCalendarClicked() {
    mPresenter.showCalendar();
  }

  @OnClick({R.id.service_details_time_message, R.id.services_details_time_header, R.id.services_details_time_picker})
  public void onShowTimeClicked() {
    mPresenter.showTimePicker();
  }

  @Override
  public void showCalendar(List<Date> availableDays, Date selectedDate, Date minDate, Date maxDate) {
    // request code 5: calendar date selection
    startActivityForResult(CalendarActivity.newIntent(this, availableDays, selectedDate, minDate,
        maxDate), 5);
  }

  @Override
  public void showTimePickerDialog(List<SlotTimeValueDTO> timeSlots, String timeSlotBooked) {
    // The slot that is already booked is passed along with the choices, and the pick returns
    // through onSlotSelected.
    SlotSelectionDialog.newInstance(0, R.string.select_time, timeSlots, timeSlotBooked)
        .show(getSupportFragmentManager(), null);
  }

  @Override
  public void setToolbar(String title, String subTitle) {
    getSupportActionBar().setTitle(title);
    getSupportActionBar().setSubtitle(subTitle);
  }

  @Override
  public void onSlotSelected(SlotTimeValueDTO selectedTimeSlot, Date startDate) {
    // Both the slot and its start date go to the presenter; nothing here updates the time text
    // directly.
    mPresenter.setBookingTime(selectedTimeSlot, startDate);
  }

  @Override
  public void onResourceSelected(ResourceDTO selectedResource) {
    mPresenter.setResource(selectedResource);
  }

  @OnClick(R.id.service_details_cancel_button)
  public void onCancelClicked() {
    // This finishes without setting a result, so the caller gets RESULT_CANCELED.
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // After a confirmed booking, the OK result is passed on to this screen's caller and this
    // screen closes too. Any other result leaves it open, so the user can change a choice.
    if (requestCode == 0) {
      if (resultCode == RESULT_OK) {
        setResult(RESULT_OK);
        finish();
      }
    }
    // The date comes back as a Serializable extra. A cancelled calendar leaves the date unchanged.
    if (requestCode == 5) {
      if (resultCode == RESULT_OK) {
        mPresenter.setDate((Date) data.getSerializableExtra(CalendarActivity.SELECTED_DATE));
      }
    }
  }

  /**
   * Only asks the presenter to create a booking. The confirmation screen opens only when
   * showConfirmationScreen is called.
   */
  @OnClick(R.id.service_details_continue_button)
  public void createBooking() {
    mPresenter.createBooking();
  }

  @Override
  public void showConfirmationScreen(BookingDTO booking, BookingConfigDTO config) {
    // request code 0: booking confirmation
    startActivityForResult(ServiceConfirmationActivity.newIntent(this, booking, config),
        0);
  }
}
