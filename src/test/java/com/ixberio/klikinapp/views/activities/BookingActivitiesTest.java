package com.ixberio.klikinapp.views.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixberio.klikinapp.*;
import com.ixberio.klikinapp.model.entities.*;
import com.ixberio.klikinapp.model.rest.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class BookingActivitiesTest {

    private final IxberioApplication mApp = (IxberioApplication) RuntimeEnvironment.getApplication();
    private final ApiService mApi = mApp.getAppComponent().apiService();

    // Taps until a screen opens (free days and times come asynchronously).
    private Intent start(Activity a, int id) {
        ShadowActivity.IntentForResult[] started = {null};
        StandIn.waitFor(() -> (started[0] = shadowOf(a).getNextStartedActivityForResult()) != null || !a.findViewById(id).performClick());
        return started[0].intent;
    }

    private void pickDay(Activity a, int id) {
        Intent i = start(a, id);
        Calendar day = Calendar.getInstance();
        day.setTime(((List<Date>) i.getSerializableExtra("days")).get(0));
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, i).setup().get();
        calendar.onSelectedDayChange(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        shadowOf(a).receiveResult(i, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
    }

    private void pickItem(Activity a, int id) {
        ShadowDialog.reset();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null || !a.findViewById(id).performClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
    }

    private String click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void serviceBookedOnceAllIsChosen() throws Exception {
        StandIn.start();
        CommerceDTO commerce = mApi.getCommerce("m2", "c1").toBlocking().first();
        BookingConfigDTO config = commerce.getBookingConfig();
        Activity activity = Robolectric.buildActivity(ServiceDetailsActivity.class,
                ServiceDetailsActivity.newIntent(mApp, commerce, config, config.getServices().get(0))).setup().get();
        assertEquals("Choose a professional", click(activity, R.id.service_details_continue_button));
        pickItem(activity, R.id.services_details_professional_header);
        pickDay(activity, R.id.services_details_day_picker);
        assertEquals("Select a time", click(activity, R.id.service_details_continue_button));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        pickItem(activity, R.id.services_details_time_header);
        Intent intent = start(activity, R.id.service_details_continue_button);
        Activity confirmation = Robolectric.buildActivity(ServiceConfirmationActivity.class, intent).setup().get();
        click(confirmation, R.id.confirmation_ok_button);
        shadowOf(activity).receiveResult(intent, shadowOf(confirmation).getResultCode(), null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        BookingDTO booking = new Gson().fromJson(intent.getStringExtra("booking"), BookingDTO.class);
        for (SlotTimeValueDTO free : mApi.getFreeTimes("m2", "cut", "r1", booking.getDate()).toBlocking().first()) {
            assertNotEquals(booking.getTime(), free.getTime());
        }
    }

    @Test
    public void externalBookingNeedsAName() throws Exception {
        StandIn.start();
        Activity activity = Robolectric.buildActivity(ExternalBookingActivity.class,
                ExternalBookingActivity.newIntent(mApp, mApi.getCommerce("m1", "c1").toBlocking().first())).setup().get();
        ((TextView) activity.findViewById(R.id.phone_edit_text)).setText("600000000");
        pickDay(activity, R.id.book_date_edit_text);
        pickItem(activity, R.id.book_time_edit_text);
        click(activity, R.id.new_booking_button);
        assertEquals("Required", ((TextInputLayout) activity.findViewById(R.id.name_layout)).getError());

        ((TextView) activity.findViewById(R.id.name_edit_text)).setText("Ana");
        click(activity, R.id.new_booking_button);
        StandIn.waitFor(activity::isFinishing);
        assertEquals("Booking made", ShadowToast.getTextOfLatestToast());
    }
}
