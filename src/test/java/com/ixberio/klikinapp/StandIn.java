/*
 * Gives each test class a running ApiStandIn on port 8089 and shared helpers for driving
 * Robolectric activities. The helpers start activities, click views, read the next started intent,
 * hand results back, lay out lists, collect visible texts and fill in dialogs. Asynchronous
 * answers are awaited by idling the main looper in waitFor, so tests read views only after their
 * condition holds.
 */
package com.ixberio.klikinapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.google.gson.Gson;

import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import standin.ApiStandIn;

/** Base of the tests: starts the API stand-in (stubs/api) at api_url; helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandIn {

    /**
     * One shared Gson, whose fromJson accepts the unquoted keys and single quotes the tests write.
     */
    public static final Gson GSON = new Gson();

    {
        // This instance initializer runs before any subclass field initializer. So the server is
        // up before fields such as an API service or an activity are created.
        start();
    }

    public static void start() {
        try {
            ApiStandIn.start("stubs/api/data.json", 8089);
        } catch (IOException e) {
            // A BindException means the port is already held, as when an earlier test instance
            // started the server. Any other IOException fails the test.
            assertTrue(e.toString(), e instanceof BindException);
        }
    }

    /** Idles the main looper, where answers arrive, until c holds. */
    public static void waitFor(BooleanSupplier c) {
        // Parks 10 ms between checks and fails after 1000 tries, which gives about ten seconds
        // plus the idling time.
        for (int n = 0; !c.getAsBoolean(); LockSupport.parkNanos(10000000)) {
            assertTrue("no answer in time", n++ < 1000);
            idle();
        }
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public <T extends Activity> T run(Class<T> c, Intent i) {
        // setup takes the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    public Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        // Returns the intent the click started, or null if nothing started.
        return next(a);
    }

    public Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Hands b's result back to a, which started b by i. */
    public void back(Activity a, Intent i, Activity b) {
        shadowOf(a).receiveResult(i, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
    }

    /** Lays out the list; returns its holder at p, or null. */
    public <T extends RecyclerView.ViewHolder> T item(View l, int p) {
        // Zero specs mean UNSPECIFIED. The 1080x1920 layout then lets the RecyclerView create
        // holders for the rows that fit, and rows beyond that give null.
        l.measure(0, 0);
        l.layout(0, 0, 1080, 1920);
        return (T) ((RecyclerView) l).findViewHolderForAdapterPosition(p);
    }

    public String text(View v) {
        return ((TextView) v).getText().toString();
    }

    public void vis(int v, View... views) {
        for (View w : views) assertEquals(v, w.getVisibility());
    }

    /** The tree's visible views, depth first. */
    public List<View> views(View v) {
        var l = new ArrayList<View>();
        // A view that is not visible hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return l;
        l.add(v);
        for (int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++) l.addAll(views(g.getChildAt(i)));
        return l;
    }

    public List<String> texts(View v) {
        // Skips empty TextViews. EditTexts and buttons are TextViews too, so they count when they
        // have text.
        return views(v).stream().filter(t -> t instanceof TextView x && x.length() > 0).map(this::text).toList();
    }

    public AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public String message(AlertDialog d) {
        return text(d.findViewById(android.R.id.message));
    }

    /** Taps; types the texts into the dialog that shows and presses OK if any. */
    public AlertDialog tap(Activity a, int id, String... texts) {
        // Resetting ensures that waitFor only sees a dialog opened by this tap.
        ShadowDialog.reset();
        a.findViewById(id).performClick();
        waitFor(() -> dialog() != null);
        int i = 0;
        // Texts fill the EditTexts in tree order, so there must be at least one text for each
        // field.
        for (View v : views(dialog().getWindow().getDecorView())) if (v instanceof EditText e) e.setText(texts[i++]);
        if (i > 0) {
            dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        }
        // After OK, the latest dialog may be a follow-up, such as an error message.
        return dialog();
    }
}
