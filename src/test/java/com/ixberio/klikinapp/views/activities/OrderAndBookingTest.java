/*
 * Checks the ordering and booking screens end to end against the API that StandIn serves. It
 * covers order type choice with zip rules, discounts and change mode, reading slots by timezone,
 * adding a product from the catalogue, and booking a service or an outside table. Each test runs
 * real activities, fills dialogs with tap, follows started intents with next and returns results
 * with back. It waits on the looper whenever data loads from the server.
 */
package com.ixberio.klikinapp.views.activities;

import static java.util.Calendar.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import com.ixberio.klikinapp.*;
import com.ixberio.klikinapp.model.entities.*;
import com.ixberio.klikinapp.model.rest.ApiService;
import com.ixberio.klikinapp.utils.SlotsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.function.Supplier;

public class OrderAndBookingTest extends StandIn {

    /**
     * Created after StandIn's initializer has started the server. Tests use it to read the same
     * data the screens see.
     */
    private final ApiService mApi = ((IxberioApplication) app()).getAppComponent().apiService();
    private OrderTypeActivity mA;

    private void open(String id, boolean change) {
        // The inline config accepts zip 28013 and the pattern 2804*. It has one take-away slot on
        // day 1, which shows as Sunday, and it uses the Madrid timezone and euros.
        mA = run(OrderTypeActivity.class, OrderTypeActivity.newIntent(app(), new CommerceRequestDTO(id, ""), GSON.fromJson(
                "{tableNumberAvailable:true,deliveryAreaType:'ZIP',deliveryAreaZips:['28013','2804*'],deliveryAreas:[],dailyDiscounts:{byDay:[1,2,3,4,5,6,7]},"
                + "timezone:'Europe/Madrid',currency:'EUR',slots:[{type:'TAKE_AWAY',day:1,from:'09:00',to:'13:00'}]}", OrderConfigDTO.class), change));
    }

    private String discount() {
        TextView v = mA.findViewById(R.id.order_discount_text_view);
        // The discount text appears only after the promotions answer arrives.
        waitFor(() -> v.length() > 0);
        return text(v);
    }

    @Test
    public void takeAwayOrderShowsFirstOrderDiscount() {
        open("m1", false);
        assertEquals("10% off your first order", discount());
        // The take-away dialog takes the name and then the phone, in field order.
        tap(mA, R.id.order_take_away_button, "Ana", "600");
        // The next screen's order carries the type and the customer typed in the dialog.
        var o = run(NewOrderActivity.class, next(mA)).getPresenter().getOrder();
        assertEquals("TAKE_AWAY", o.getDelivery());
        assertEquals("Ana", o.getCustomer().getFullName());
        assertEquals("600", o.getCustomer().getPhone());
    }

    @Test
    public void deliversToAcceptedZipsOnly() {
        open("m1", false);
        // 28045 matches 2804*, and each accepted zip starts the next screen.
        for (var zip : List.of("28013", "28045")) {
            tap(mA, R.id.order_delivery_button, zip);
            assertNotNull(next(mA));
        }
        // 28014 matches neither entry, so an error dialog shows and no screen starts.
        assertEquals(mA.getString(R.string.zip_unavailable), message(tap(mA, R.id.order_delivery_button, "28014")));
        assertNull(next(mA));
    }

    @Test
    public void aTypeWithNoSlotNowShowsItsHours() {
        open("m3", false);
        // With no texts, tap presses no OK button and returns the hours message directly.
        assertEquals("Not available now. Hours:\nSunday 09:00-13:00", message(tap(mA, R.id.order_take_away_button)));
    }

    @Test
    public void failedPromotionsLeaveTheDailyDiscount() {
        open("none", false);
        // An unknown commerce makes the promotions load fail. The daily discount for today's
        // Calendar day of week is then shown.
        assertEquals(mA.getString(R.string.new_order_daily_discount, getInstance().get(DAY_OF_WEEK)), discount());
    }

    @Test
    public void changeModeReturnsTheChoiceOnly() {
        open("m1", true);
        // The on-site dialog takes the table number.
        tap(mA, R.id.order_on_site_button, "7");
        var s = shadowOf(mA);
        var r = s.getResultIntent();
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        assertEquals("ON_SITE", r.getStringExtra(OrderTypeActivity.TYPE_EXTRA));
        assertEquals("7", r.getStringExtra(OrderTypeActivity.TABLE_EXTRA));
        // In change mode the choice goes back as the activity result, and no screen starts.
        assertNull(next(mA));
    }

    @Test
    public void readsTheSlotInTheCommercesTimezone() {
        // Sunday 2024-01-07 23:30 UTC is Monday 00:30 in Madrid.
        var d = new Date(1704670200000L);
        // Day 2 is Monday in Calendar numbering, where Sunday is 1.
        var m = List.of(GSON.fromJson("{day:2,from:'00:00',to:'01:00'}", SlotDTO.class));
        assertTrue(SlotsUtils.isInsideSlot(d, m, "Europe/Madrid"));
        // In UTC the instant is still Sunday, so the Monday slot does not match.
        assertFalse(SlotsUtils.isInsideSlot(d, m, "UTC"));
    }

    /** Waits for the first item of a's list to show the name; returns it. */
    private View first(Activity a, int list, String name) {
        // The one-element array lets the lambda hand the found row view back.
        View[] v = {null};
        waitFor(() -> {
            var l = a.findViewById(list);
            // Looks the row up again on each pass, since the list rebinds as data arrives.
            return l != null && item(l, 0) != null && texts(v[0] = item(l, 0).itemView).contains(name);
        });
        return v[0];
    }

    @Test
    public void addsAProductFromTheCatalogue() {
        int s = R.id.category_subcategories_recycler_view, p = R.id.category_products_recycler_view;
        // Built through the controller c so the test can pause and resume the activity later.
        var c = Robolectric.buildActivity(NewOrderActivity.class, NewOrderActivity.newIntent(app(),
                GSON.fromJson("{commerce:{},commerceId:'m1',delivery:'DELIVERY'}", OrderDTO.class), GSON.fromJson("{currency:'EUR'}", OrderConfigDTO.class),
                List.of(), List.of(GSON.fromJson("{minOrderGiftAmount:1}", PromotionDTO.class)), List.of(), List.of(), List.of(), null)).setup();
        var a = c.get();
        first(a, s, "Drinks").performClick();
        View hot = first(a, s, "Hot drinks");
        // Drinks has subcategories, and while it is open the product list and its label are
        // hidden.
        waitFor(() -> a.findViewById(p).getVisibility() == View.GONE);
        vis(View.GONE, a.findViewById(R.id.category_products_label_text_view));

        hot.performClick();
        View e = first(a, p, "Espresso");
        // The price is formatted in the order config's EUR currency.
        assertEquals("€1.80", text(e.findViewById(R.id.product_price_text_view)));
        vis(View.GONE, e.findViewById(R.id.product_chosen_image_view));
        e.performClick();
        var i = next(a);
        var d = run(ProductDetailsActivity.class, i);
        d.findViewById(R.id.product_add_button).performClick();
        back(a, i, d);
        // Pause and resume follow the return, as they would on a device, before the chosen mark is
        // checked.
        c.pause().resume();
        vis(View.VISIBLE, first(a, p, "Espresso").findViewById(R.id.product_chosen_image_view));
        assertEquals("Total: €1.80", text(a.findViewById(R.id.order_amount_text_view)));
        // The total of 1.80 reaches the promotion's gift minimum of 1, so its radio button is
        // enabled.
        assertTrue(item(a.findViewById(R.id.order_promotions_recycler_view), 0).itemView.findViewById(R.id.radioButton).isEnabled());
        // Back returns to the Drinks level, which shows Hot drinks again.
        a.onBackPressed();
        first(a, s, "Hot drinks");
    }

    private CommerceDTO commerce(String id) {
        // Reads the API answer synchronously, so intents can be built from the real served data.
        return mApi.getCommerce(id, "c1").toBlocking().first();
    }

    /** Taps until s gives something (days and times load async); returns it. */
    private <T> T until(Activity a, int id, Supplier<T> s) {
        Object[] r = {null};
        // While the supplier gives null, this clicks again. A click that returns false, meaning
        // the view has no click listener, ends the wait with null.
        waitFor(() -> (r[0] = s.get()) != null || !a.findViewById(id).performClick());
        return (T) r[0];
    }

    private void pickDay(Activity a, int id) {
        var i = until(a, id, () -> next(a));
        var d = getInstance();
        // Picks the first available day sent in the calendar's "days" extra.
        d.setTime(((List<Date>) i.getSerializableExtra("days")).get(0));
        var c = run(CalendarActivity.class, i);
        // Calendar months are zero-based, which matches what the day-change callback expects.
        c.onSelectedDayChange(null, d.get(YEAR), d.get(MONTH), d.get(DATE));
        back(a, i, c);
    }

    private void pick(Activity a, int id) {
        ShadowDialog.reset();
        // Clicks the first item of the dialog once it appears.
        until(a, id, this::dialog).getListView().performItemClick(null, 0, 0);
    }

    @Test
    public void serviceBookedOnceAllIsChosen() {
        var c = commerce("m2");
        var b = c.getBookingConfig();
        var a = run(ServiceDetailsActivity.class, ServiceDetailsActivity.newIntent(app(), c, b, b.getServices().get(0)));
        // The professional and the day are chosen, but not the time, so continuing only shows a
        // toast.
        pick(a, R.id.services_details_professional_header);
        pickDay(a, R.id.services_details_day_picker);
        assertNull(click(a, R.id.service_details_continue_button));
        assertEquals("Select a time", ShadowToast.getTextOfLatestToast());

        pick(a, R.id.services_details_time_header);
        // Continue may need repeating while the times load.
        var i = until(a, R.id.service_details_continue_button, () -> next(a));
        var f = run(ServiceConfirmationActivity.class, i);
        click(f, R.id.confirmation_ok_button);
        back(a, i, f);
        // Confirming the booking finishes the details screen.
        assertTrue(a.isFinishing());
        var k = GSON.fromJson(i.getStringExtra("booking"), BookingDTO.class);
        // The booked time must no longer be among the free times for that date, which shows the
        // booking reached the server.
        for (var t : mApi.getFreeTimes("m2", "cut", "r1", k.getDate()).toBlocking().first()) assertNotEquals(k.getTime(), t.getTime());
    }

    @Test
    public void externalBookingNeedsAName() {
        var a = run(ExternalBookingActivity.class, ExternalBookingActivity.newIntent(app(), commerce("m1")));
        a.<TextView>findViewById(R.id.phone_edit_text).setText("600");
        pickDay(a, R.id.book_date_edit_text);
        pick(a, R.id.book_time_edit_text);
        // Without a name the booking is refused, and the name field shows the Required error.
        click(a, R.id.new_booking_button);
        assertEquals("Required", a.<TextInputLayout>findViewById(R.id.name_layout).getError());

        a.<TextView>findViewById(R.id.name_edit_text).setText("Ana");
        click(a, R.id.new_booking_button);
        // A successful booking closes the activity.
        waitFor(a::isFinishing);
        assertEquals("Booking made", ShadowToast.getTextOfLatestToast());
    }
}
