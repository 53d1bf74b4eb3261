package com.ixberio.klikinapp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import standin.ApiStandIn;

/**
 * Starts the API stand-in of stubs/api once for the test run, at the app's api_url, and waits for
 * answers that arrive on the main looper.
 */
public final class StandIn {

    private static ApiStandIn sApi;

    public static void start() throws IOException {
        if (sApi != null) return;
        try {
            sApi = ApiStandIn.start("stubs/api/data.json", 8089);
        } catch (BindException startedByAnotherSandbox) {
            // Robolectric may load this class again in another sandbox of the same run.
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer in time");
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
