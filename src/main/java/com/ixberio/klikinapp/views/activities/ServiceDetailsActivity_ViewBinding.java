/*
 * Connects ServiceDetailsActivity to its layout. The constructor looks up each view by id, stores
 * the seven text views in the activity's fields, and attaches click listeners that call the
 * activity's handler methods. The three message views both fill a field and take clicks, while the
 * header, picker and button views only take clicks. Each clicked view is also kept in a field here
 * so that unbind can remove its listener, and unbind clears the activity's fields so it no longer
 * holds the views.
 */
package com.ixberio.klikinapp.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class ServiceDetailsActivity_ViewBinding implements Unbinder {

  /**
   * unbind sets this to null, which marks the binding as cleared.
   */
  private ServiceDetailsActivity target;

  /**
   * These hold the views that got a listener, kept only so that unbind can detach them.
   */
  private View view2131362535;
  private View view2131362525;
  private View view2131362530;
  private View view2131362534;
  private View view2131362536;
  private View view2131362532;
  private View view2131362533;
  private View view2131362537;
  private View view2131362538;
  private View view2131362523;
  private View view2131362524;

  @UiThread
  public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity target) {
    // The window's decor view is used as the root to search, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailsActivity_ViewBinding(final ServiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or is not a TextView makes the lookup throw, and the quoted
    // description names the field in the error message.
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.service_details_name, "field 'mNameTextView'", TextView.class);
    target.mDurationTextView = Utils.findRequiredViewAsType(source, R.id.service_details_duration, "field 'mDurationTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.service_details_description, "field 'mDescriptionTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.service_details_price, "field 'mPriceTextView'", TextView.class);
    // findRequiredView followed by castView is used where one view both fills a field and takes a
    // click, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.services_details_professional_message, "field 'mProfessionalTextView' and method 'onShowProfessionalClicked'");
    target.mProfessionalTextView = Utils.castView(view, R.id.services_details_professional_message, "field 'mProfessionalTextView'", TextView.class);
    view2131362535 = view;
    // The debouncing listener drops a repeat tap that arrives right after one it has just handled,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowProfessionalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_details_day_message, "field 'mDayTextView' and method 'onShowCalendarClicked'");
    target.mDayTextView = Utils.castView(view, R.id.service_details_day_message, "field 'mDayTextView'", TextView.class);
    view2131362525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowCalendarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_details_time_message, "field 'mTimeTextView' and method 'onShowTimeClicked'");
    target.mTimeTextView = Utils.castView(view, R.id.service_details_time_message, "field 'mTimeTextView'", TextView.class);
    view2131362530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowTimeClicked();
      }
    });
    // Header and picker views bind only a click and no field, so they are looked up but never
    // cast.
    view = Utils.findRequiredView(source, R.id.services_details_professional_header, "method 'onShowProfessionalClicked'");
    view2131362534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowProfessionalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.services_details_professional_picker, "method 'onShowProfessionalClicked'");
    view2131362536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowProfessionalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.services_details_day_header, "method 'onShowCalendarClicked'");
    view2131362532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowCalendarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.services_details_day_picker, "method 'onShowCalendarClicked'");
    view2131362533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowCalendarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.services_details_time_header, "method 'onShowTimeClicked'");
    view2131362537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.services_details_time_picker, "method 'onShowTimeClicked'");
    view2131362538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowTimeClicked();
      }
    });
    // The cancel and continue buttons are wired to onCancelClicked and createBooking the same way.
    view = Utils.findRequiredView(source, R.id.service_details_cancel_button, "method 'onCancelClicked'");
    view2131362523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_details_continue_button, "method 'createBooking'");
    view2131362524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createBooking();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailsActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object stays alive.
    target.mNameTextView = null;
    target.mDurationTextView = null;
    target.mDescriptionTextView = null;
    target.mPriceTextView = null;
    target.mProfessionalTextView = null;
    target.mDayTextView = null;
    target.mTimeTextView = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the activity, so leaving them on the views would keep it reachable.
    view2131362535.setOnClickListener(null);
    view2131362535 = null;
    view2131362525.setOnClickListener(null);
    view2131362525 = null;
    view2131362530.setOnClickListener(null);
    view2131362530 = null;
    view2131362534.setOnClickListener(null);
    view2131362534 = null;
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131362532.setOnClickListener(null);
    view2131362532 = null;
    view2131362533.setOnClickListener(null);
    view2131362533 = null;
    view2131362537.setOnClickListener(null);
    view2131362537 = null;
    view2131362538.setOnClickListener(null);
    view2131362538 = null;
    view2131362523.setOnClickListener(null);
    view2131362523 = null;
    view2131362524.setOnClickListener(null);
    view2131362524 = null;
  }
}
