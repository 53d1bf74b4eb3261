package com.ixberio.klikinapp.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.StandIn;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class OrderTypeActivityTest {

    private OrderTypeActivity mActivity;

    private void open(String commerceId, boolean changeMode) throws Exception {
        StandIn.start();
        OrderConfigDTO config = new Gson().fromJson("{tableNumberAvailable:true,deliveryAreaType:'ZIP',deliveryAreaZips:['28013','2804*'],deliveryAreas:[],"
                + "dailyDiscounts:{byDay:[1,2,3,4,5,6,7]},timezone:'Europe/Madrid',currency:'EUR',slots:[{type:'TAKE_AWAY',day:1,from:'09:00',to:'13:00'},"
                + "{type:'DELIVERY',day:1,from:'00:00',to:'24:00'}]}", OrderConfigDTO.class);
        mActivity = Robolectric.buildActivity(OrderTypeActivity.class, OrderTypeActivity.newIntent(RuntimeEnvironment.getApplication(),
                new CommerceRequestDTO(commerceId, ""), config, changeMode)).setup().get();
    }

    /** Taps a button and waits for its dialog; given texts fill the dialog's fields and press OK. */
    private void tap(int button, String... texts) {
        Dialog before = ShadowDialog.getLatestDialog();
        mActivity.findViewById(button).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (texts.length == 0) return;
        for (int i = 0; i < texts.length; i++) {
            ((EditText) ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).getChildAt(i)).setText(texts[i]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(Dialog dialog, int id) {
        TextView view = (TextView) (dialog == null ? mActivity.findViewById(id) : dialog.findViewById(id));
        StandIn.waitFor(() -> view.length() > 0);
        return view.getText().toString();
    }

    @Test
    public void takeAwayStartsTheOrderWithTheFirstOrderDiscountShown() throws Exception {
        open("m1", false);
        assertEquals("10% off your first order", text(null, R.id.order_discount_text_view));
        tap(R.id.order_take_away_button, "Ana", "600");
        OrderDTO order = Robolectric.buildActivity(NewOrderActivity.class, shadowOf(mActivity).getNextStartedActivity()).setup().get()
                .getPresenter().getOrder();
        assertEquals("TAKE_AWAY", order.getDelivery());
        assertEquals("Ana", order.getCustomer().getFullName());
        assertEquals("600", order.getCustomer().getPhone());
    }

    @Test
    public void deliversToZipsAcceptedExactlyOrByWildcard() throws Exception {
        open("m1", false);
        tap(R.id.order_delivery_button, "28013");
        tap(R.id.order_delivery_button, "28045");
        assertNotNull(shadowOf(mActivity).getNextStartedActivity());
        assertNotNull(shadowOf(mActivity).getNextStartedActivity());
        tap(R.id.order_delivery_button, "28014");
        assertNull(shadowOf(mActivity).getNextStartedActivity());
        assertEquals(mActivity.getString(R.string.zip_unavailable), text(ShadowDialog.getLatestDialog(), android.R.id.message));
    }

    @Test
    public void aTypeWithNoSlotNowShowsItsHours() throws Exception {
        open("m3", false);
        tap(R.id.order_take_away_button);
        assertEquals("Not available now. Hours:\nSunday 09:00-13:00", text(ShadowDialog.getLatestDialog(), android.R.id.message));
    }

    @Test
    public void failedPromotionsLeaveTheDailyDiscount() throws Exception {
        open("none", false);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        assertEquals(mActivity.getString(R.string.new_order_daily_discount, today), text(null, R.id.order_discount_text_view));
    }

    @Test
    public void changeModeReturnsTheChoiceAndStartsNoOrder() throws Exception {
        open("m1", true);
        tap(R.id.order_on_site_button, "7");
        assertEquals(OrderTypeActivity.RESULT_OK, shadowOf(mActivity).getResultCode());
        assertEquals("ON_SITE", shadowOf(mActivity).getResultIntent().getStringExtra(OrderTypeActivity.TYPE_EXTRA));
        assertEquals("7", shadowOf(mActivity).getResultIntent().getStringExtra(OrderTypeActivity.TABLE_EXTRA));
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }
}
