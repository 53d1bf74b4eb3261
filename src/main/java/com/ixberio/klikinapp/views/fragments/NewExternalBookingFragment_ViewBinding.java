/*
 * Connects a NewExternalBookingFragment to its inflated layout. The constructor finds each
 * required view under the source root and stores it in the fragment's fields. It also attaches
 * debounced click listeners to the date field, the time field and the booking button, which call
 * onShowCalendarClicked, onShowTimesClicked and reserve on the fragment. unbind reverses all of
 * this and may run only once per binding.
 */
package com.ixberio.klikinapp.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.custom.NumberPicker;

public class NewExternalBookingFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private NewExternalBookingFragment target;

    /**
     * These keep the clickable views apart from the fragment's fields, so unbind can still detach
     * their listeners after it has nulled those fields.
     */
    private View view7f0a006b;
    private View view7f0a006e;
    private View view7f0a0200;

    @UiThread
    public NewExternalBookingFragment_ViewBinding(final NewExternalBookingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the
        // quoted text only labels that error.
        target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", EditText.class);
        View view;
        // The date field is both stored and clicked, so it is looked up once as a plain View, then
        // cast, and that same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.book_date_edit_text, "field 'mDateEditText' and method 'onShowCalendarClicked'");
        target.mDateEditText = Utils.castView(view, R.id.book_date_edit_text, "field 'mDateEditText'", EditText.class);
        view7f0a006b = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap opens the
        // calendar only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowCalendarClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.book_time_edit_text, "field 'mTimeEditText' and method 'onShowTimesClicked'");
        target.mTimeEditText = Utils.castView(view, R.id.book_time_edit_text, "field 'mTimeEditText'", EditText.class);
        view7f0a006e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowTimesClicked();
            }
        });
        target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'mPhoneEditText'", EditText.class);
        target.mCommentsEditText = Utils.findRequiredViewAsType(source, R.id.comments_edit_text, "field 'mCommentsEditText'", EditText.class);
        target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'mNameLayout'", TextInputLayout.class);
        target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", TextInputLayout.class);
        target.mPaxPicker = Utils.findRequiredViewAsType(source, R.id.pax_picker, "field 'mPaxPicker'", NumberPicker.class);
        target.mGeneralConditionsText = Utils.findRequiredViewAsType(source, R.id.general_conditions_text, "field 'mGeneralConditionsText'", TextView.class);
        // The booking button is needed only for its click, so it is kept here but never assigned
        // to a fragment field.
        view = Utils.findRequiredView(source, R.id.new_booking_button, "method 'reserve'");
        view7f0a0200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reserve();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewExternalBookingFragment target = this.target;
        // A repeated call fails here rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        target.mNameEditText = null;
        target.mDateEditText = null;
        target.mTimeEditText = null;
        target.mPhoneEditText = null;
        target.mCommentsEditText = null;
        target.mNameLayout = null;
        target.mPhoneLayout = null;
        target.mPaxPicker = null;
        target.mGeneralConditionsText = null;

        // Removing the listeners drops the anonymous classes, which hold the captured final
        // target, so the views no longer reference the fragment.
        view7f0a006b.setOnClickListener(null);
        view7f0a006b = null;
        view7f0a006e.setOnClickListener(null);
        view7f0a006e = null;
        view7f0a0200.setOnClickListener(null);
        view7f0a0200 = null;
    }
}
