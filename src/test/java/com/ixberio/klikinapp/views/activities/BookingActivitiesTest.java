package com.ixberio.klikinapp.views.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.ixberio.klikinapp.*;
import com.ixberio.klikinapp.model.entities.*;
import com.ixberio.klikinapp.model.rest.ApiService;

import org.junit.Test;
import org.robolectric.shadows.*;

import java.util.*;

public class BookingActivitiesTest extends StandIn {

    private final ApiService mApi = ((IxberioApplication) app()).getAppComponent().apiService();

    private CommerceDTO commerce(String id) {
        start();
        return mApi.getCommerce(id, "c1").toBlocking().first();
    }

    /** Taps until a screen opens (free days and times come asynchronously). */
    private Intent open(Activity a, int id) {
        Intent[] s = {null};
        waitFor(() -> (s[0] = next(a)) != null || !a.findViewById(id).performClick());
        return s[0];
    }

    private void pickDay(Activity a, int id) {
        Intent i = open(a, id);
        Calendar d = Calendar.getInstance();
        d.setTime(((List<Date>) i.getSerializableExtra("days")).get(0));
        CalendarActivity c = run(CalendarActivity.class, i);
        c.onSelectedDayChange(null, d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DATE));
        back(a, i, c);
    }

    private void pickItem(Activity a, int id) {
        ShadowDialog.reset();
        waitFor(() -> dialog() != null || !a.findViewById(id).performClick());
        dialog().getListView().performItemClick(null, 0, 0);
    }

    @Test
    public void serviceBookedOnceAllIsChosen() {
        CommerceDTO c = commerce("m2");
        BookingConfigDTO b = c.getBookingConfig();
        Activity a = run(ServiceDetailsActivity.class, ServiceDetailsActivity.newIntent(app(), c, b, b.getServices().get(0)));
        pickItem(a, R.id.services_details_professional_header);
        pickDay(a, R.id.services_details_day_picker);
        assertNull(click(a, R.id.service_details_continue_button));
        assertEquals("Select a time", ShadowToast.getTextOfLatestToast());

        pickItem(a, R.id.services_details_time_header);
        Intent i = open(a, R.id.service_details_continue_button);
        Activity f = run(ServiceConfirmationActivity.class, i);
        click(f, R.id.confirmation_ok_button);
        back(a, i, f);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        BookingDTO k = GSON.fromJson(i.getStringExtra("booking"), BookingDTO.class);
        for (SlotTimeValueDTO t : mApi.getFreeTimes("m2", "cut", "r1", k.getDate()).toBlocking().first()) assertNotEquals(k.getTime(), t.getTime());
    }

    @Test
    public void externalBookingNeedsAName() {
        Activity a = run(ExternalBookingActivity.class, ExternalBookingActivity.newIntent(app(), commerce("m1")));
        ((TextView) a.findViewById(R.id.phone_edit_text)).setText("600");
        pickDay(a, R.id.book_date_edit_text);
        pickItem(a, R.id.book_time_edit_text);
        click(a, R.id.new_booking_button);
        assertEquals("Required", ((TextInputLayout) a.findViewById(R.id.name_layout)).getError());

        ((TextView) a.findViewById(R.id.name_edit_text)).setText("Ana");
        click(a, R.id.new_booking_button);
        waitFor(a::isFinishing);
        assertEquals("Booking made", ShadowToast.getTextOfLatestToast());
    }
}
