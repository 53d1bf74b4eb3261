package com.ixberio.klikinapp.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.StandIn;
import com.ixberio.klikinapp.views.activities.CommerceDetailsActivity;
import com.ixberio.klikinapp.views.activities.ExternalBookingActivity;
import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.OrderTypeActivity;
import com.ixberio.klikinapp.views.activities.ServiceDetailsActivity;
import com.ixberio.klikinapp.views.activities.SingleHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CommerceDetailsFragmentTest {

    @Before
    public void startApi() throws Exception {
        StandIn.start();
    }

    private Activity details(String commerceId) {
        Activity activity = Robolectric.buildActivity(CommerceDetailsActivity.class,
                CommerceDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), commerceId)).setup().get();
        StandIn.waitFor(() -> activity.findViewById(R.id.progress_view).getVisibility() == View.GONE);
        return activity;
    }

    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherListsTheCommercesAndATapOpensTheDetails() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView commerces = (RecyclerView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        StandIn.waitFor(() -> commerces.getAdapter() != null);
        assertEquals(3, commerces.getAdapter().getItemCount());
        commerces.layout(0, 0, 1080, 1920);
        commerces.findViewHolderForAdapterPosition(1).itemView.performClick();

        Activity studio = Robolectric.buildActivity(CommerceDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> "Studio Hair".contentEquals(studio.getTitle()));
        assertEquals("Cuts and colour by appointment.", ((TextView) studio.findViewById(R.id.details_description)).getText().toString());
    }

    @Test
    public void checkinRaisesTheKliksShownAndHidesTheCard() {
        Activity home = Robolectric.buildActivity(SingleHomeActivity.class,
                SingleHomeActivity.newIntent(RuntimeEnvironment.getApplication(), "m2")).setup().get();
        TextView kliks = (TextView) home.findViewById(R.id.kliks_text_view);
        StandIn.waitFor(() -> kliks.length() > 0);
        int before = Integer.parseInt(kliks.getText().toString().split(" ")[0]);

        click(home, R.id.buttonGetCheckinPromotion);
        StandIn.waitFor(() -> home.findViewById(R.id.contentCheckinPromotion).getVisibility() == View.GONE);
        assertEquals((before + 5) + " points", kliks.getText().toString());
    }

    @Test
    public void orderAndBookStartTheirScreens() {
        Activity cafe = details("m1");
        assertEquals(OrderTypeActivity.class.getName(), click(cafe, R.id.order_button).getComponent().getClassName());
        assertEquals(ExternalBookingActivity.class.getName(), click(cafe, R.id.book_button).getComponent().getClassName());

        Activity studio = details("m2");
        assertEquals(View.GONE, studio.findViewById(R.id.order_button).getVisibility());
        click(studio, R.id.book_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals(ServiceDetailsActivity.class.getName(), shadowOf(studio).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paymentSaysTheUnpaidAnswer() {
        Activity cafe = details("m1");
        click(cafe, R.id.pay_button);
        AlertDialog amount = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) amount.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText("12.50");
        amount.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(cafe.getString(R.string.payment_unpaid),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aSocialPageTheCommerceLacksOpensNothing() {
        Activity studio = details("m2");
        assertNull(click(studio, R.id.twitter_button));
        assertEquals("http://facebook.com/studiohair", click(studio, R.id.facebook_button).getDataString());
    }
}
