/*
 * Checks the commerce screens against the served data. It covers the launcher list, check-in
 * points, the screen or link each details button starts, and the more-info contacts, web links and
 * map. The map is checked after its fragment is detached and reattached.
 */
package com.ixberio.klikinapp.views.fragments;

import static android.view.View.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import com.google.android.gms.maps.*;
import com.ixberio.klikinapp.*;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.views.activities.*;

import org.junit.Test;

public class CommerceScreensTest extends StandIn {

    private Activity details(String id) {
        var a = run(CommerceDetailsActivity.class, CommerceDetailsActivity.newIntent(app(), id));
        // Details are ready once the progress view is gone.
        waitFor(() -> a.findViewById(R.id.progress_view).getVisibility() == GONE);
        return a;
    }

    private void starts(Class<?> c, Intent i) {
        // Compares by class name, which the intent's component carries.
        assertEquals(c.getName(), i.getComponent().getClassName());
    }

    @Test
    public void launcherListsCommercesAndOpensOne() {
        var h = run(HomeActivity.class, null);
        // The home list is the first child of the content view.
        var r = h.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        // Three commerces are served, so rows 0 to 2 exist and row 3 does not.
        waitFor(() -> item(r, 2) != null);
        assertNull(item(r, 3));
        item(r, 1).itemView.performClick();
        var s = run(CommerceDetailsActivity.class, next(h));
        waitFor(() -> "Studio Hair".contentEquals(s.getTitle()));
    }

    @Test
    public void checkinRaisesKliksAndHidesCard() {
        var h = run(SingleHomeActivity.class, SingleHomeActivity.newIntent(app(), "m2"));
        TextView k = h.findViewById(R.id.kliks_text_view);
        waitFor(() -> k.length() > 0);
        // Takes the leading number from the "N points" text.
        int n = Integer.parseInt(text(k).split(" ")[0]);
        click(h, R.id.buttonGetCheckinPromotion);
        waitFor(() -> h.findViewById(R.id.contentCheckinPromotion).getVisibility() == GONE);
        // Checking in adds 5 points to the earlier count.
        assertEquals(n + 5 + " points", text(k));
    }

    @Test
    public void buttonsStartTheirScreens() {
        var c = details("m1");
        starts(OrderTypeActivity.class, click(c, R.id.order_button));
        starts(ExternalBookingActivity.class, click(c, R.id.book_button));
        // Paying 12.50 answers with the payment_unpaid message.
        assertEquals(c.getString(R.string.payment_unpaid), message(tap(c, R.id.pay_button, "12.50")));
        var s = details("m2");
        // For m2, booking first asks for a service, and row 1 leads to ServiceDetailsActivity.
        tap(s, R.id.book_button).getListView().performItemClick(null, 1, 1);
        starts(ServiceDetailsActivity.class, next(s));
        // m2 has no twitter_button link, so the click starts nothing.
        assertNull(click(s, R.id.twitter_button));
        assertEquals("http://facebook.com/studiohair", click(s, R.id.facebook_button).getDataString());
    }

    private CommerceMoreInfoActivity info(String web) {
        return run(CommerceMoreInfoActivity.class, CommerceMoreInfoActivity.newIntent(app(), GSON.fromJson(
                "{address:{},location:{latitude:40.4},contact:{web:'" + web + "',phone:'9'},social:{}}", CommerceDTO.class)));
    }

    @Test
    public void moreInfoShowsContactsWebAndMap() {
        var a = info("a.example");
        vis(VISIBLE, a.findViewById(R.id.web_button), a.findViewById(R.id.phone_button));
        vis(GONE, a.findViewById(R.id.facebook_button), a.findViewById(R.id.twitter_button));
        assertEquals("http://a.example", click(a, R.id.web_button).getDataString());
        assertEquals("https://b.example", click(info("https://b.example"), R.id.web_button).getDataString());
        var m = a.getSupportFragmentManager();
        var f = m.getFragments().get(0);
        // Detaching and attaching rebuild the fragment's view. The next check shows the map child
        // is not added twice.
        m.beginTransaction().detach(f).commitNow();
        m.beginTransaction().attach(f).commitNow();
        // Exactly one child fragment is expected, the SupportMapFragment, whose marker must sit at
        // the given latitude.
        var c = f.getChildFragmentManager().getFragments();
        assertEquals(1, c.size());
        assertNotNull(a.<android.support.v7.widget.RecyclerView>findViewById(R.id.features_recycler_view).getAdapter());
        ((SupportMapFragment) c.get(0)).getMapAsync(g -> assertEquals(40.4, g.markers.get(0).getPosition().latitude, 0));
    }
}
