package com.ixberio.klikinapp.views.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.widget.TextView;

import com.ixberio.klikinapp.*;
import com.ixberio.klikinapp.model.entities.*;
import com.ixberio.klikinapp.utils.SlotsUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.*;

public class OrderTypeActivityTest extends StandIn {

    private OrderTypeActivity mA;

    private void open(String commerce, boolean changeMode) {
        mA = run(OrderTypeActivity.class, OrderTypeActivity.newIntent(app(), new CommerceRequestDTO(commerce, ""), GSON.fromJson(
                "{tableNumberAvailable:true,deliveryAreaType:'ZIP',deliveryAreaZips:['28013','2804*'],deliveryAreas:[],dailyDiscounts:{byDay:[1,2,3,4,5,6,7]},"
                + "timezone:'Europe/Madrid',currency:'EUR',slots:[{type:'TAKE_AWAY',day:1,from:'09:00',to:'13:00'}]}", OrderConfigDTO.class), changeMode));
    }

    /** Taps and waits for a dialog, which texts given fill and accept. */
    private void tap(int button, String... texts) {
        Dialog d = ShadowDialog.getLatestDialog();
        mA.findViewById(button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != d);
        if (texts.length > 0) fill(texts);
    }

    private String discount() {
        TextView v = (TextView) mA.findViewById(R.id.order_discount_text_view);
        waitFor(() -> v.length() > 0);
        return text(v);
    }

    @Test
    public void takeAwayOrderShowsFirstOrderDiscount() {
        open("m1", false);
        assertEquals("10% off your first order", discount());
        tap(R.id.order_take_away_button, "Ana", "600");
        OrderDTO o = run(NewOrderActivity.class, next(mA)).getPresenter().getOrder();
        assertEquals("TAKE_AWAY", o.getDelivery());
        assertEquals("Ana", o.getCustomer().getFullName());
        assertEquals("600", o.getCustomer().getPhone());
    }

    @Test
    public void deliversToAcceptedZipsOnly() {
        open("m1", false);
        for (String zip : new String[] {"28013", "28045"}) {
            tap(R.id.order_delivery_button, zip);
            assertNotNull(next(mA));
        }
        tap(R.id.order_delivery_button, "28014");
        assertNull(next(mA));
        assertEquals(mA.getString(R.string.zip_unavailable), message());
    }

    @Test
    public void aTypeWithNoSlotNowShowsItsHours() {
        open("m3", false);
        tap(R.id.order_take_away_button);
        assertEquals("Not available now. Hours:\nSunday 09:00-13:00", message());
    }

    @Test
    public void failedPromotionsLeaveTheDailyDiscount() {
        open("none", false);
        assertEquals(mA.getString(R.string.new_order_daily_discount, Calendar.getInstance().get(Calendar.DAY_OF_WEEK)), discount());
    }

    @Test
    public void changeModeReturnsTheChoiceAndStartsNoOrder() {
        open("m1", true);
        tap(R.id.order_on_site_button, "7");
        Intent r = shadowOf(mA).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(mA).getResultCode());
        assertEquals("ON_SITE", r.getStringExtra(OrderTypeActivity.TYPE_EXTRA));
        assertEquals("7", r.getStringExtra(OrderTypeActivity.TABLE_EXTRA));
        assertNull(next(mA));
    }

    @Test
    public void readsTheSlotInTheCommercesTimezone() {
        // Sunday 2024-01-07 23:30 UTC is Monday 00:30 in Madrid.
        Date d = new Date(1704670200000L);
        List<SlotDTO> monday = Arrays.asList(GSON.fromJson("{day:2,from:'00:00',to:'01:00'}", SlotDTO.class));
        assertTrue(SlotsUtils.isInsideSlot(d, monday, "Europe/Madrid"));
        assertFalse(SlotsUtils.isInsideSlot(d, monday, "UTC"));
    }
}
