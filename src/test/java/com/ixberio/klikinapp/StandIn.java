package com.ixberio.klikinapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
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

/** Base of the tests: the API stand-in of stubs/api, started once per run at api_url; helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandIn {

    public static final Gson GSON = new Gson();
    private static ApiStandIn sApi;

    public static void start() {
        try {
            if (sApi == null) sApi = ApiStandIn.start("stubs/api/data.json", 8089);
        } catch (BindException startedInAnotherSandbox) {
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper, where answers arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); LockSupport.parkNanos(10000000)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer in time");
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
        start();
        return Robolectric.buildActivity(c, i).setup().get();
    }

    public Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        return next(a);
    }

    public Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Hands b's result back to a, which started b by the intent. */
    public void back(Activity a, Intent i, Activity b) {
        shadowOf(a).receiveResult(i, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
    }

    /** Lays out the list; returns its holder at p, or null. */
    public <T extends RecyclerView.ViewHolder> T item(View list, int p) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return (T) ((RecyclerView) list).findViewHolderForAdapterPosition(p);
    }

    public String text(View v) {
        return ((TextView) v).getText().toString();
    }

    public void vis(int visibility, View... views) {
        for (View v : views) assertEquals(visibility, v.getVisibility());
    }

    /** The tree's visible views, depth first. */
    public List<View> views(View v) {
        List<View> l = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return l;
        l.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) l.addAll(views(((ViewGroup) v).getChildAt(i)));
        return l;
    }

    public List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        for (View t : views(v)) if (t instanceof TextView && ((TextView) t).length() > 0) l.add(text(t));
        return l;
    }

    public AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public String message() {
        return text(dialog().findViewById(android.R.id.message));
    }

    /** Types the texts into the latest dialog's fields and presses OK. */
    public void fill(String... texts) {
        int i = 0;
        for (View v : views(dialog().getWindow().getDecorView())) if (v instanceof EditText) ((EditText) v).setText(texts[i++]);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}
