/*
 * Follows the app's launch chain. It starts the activity named by the launcher intent, then each
 * activity that the previous one starts, until one starts nothing. It then waits for the last
 * screen to show more than three texts, prints them and saves its window as target/launcher.png.
 */
package com.ixberio.klikinapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;

import org.junit.Test;
import org.robolectric.annotation.*;

import java.io.FileOutputStream;

/** Runs the app's start (see the README; not part of the suite). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherRun extends StandIn {

    @Test
    public void launch() throws Exception {
        Activity a = null;
        // next returns null once an activity starts nothing further, and a is then the last
        // activity run.
        for (Intent i = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()); i != null; i = next(a)) {
            a = run((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
        }
        var s = a.getWindow().getDecorView();
        // Content loads asynchronously, so the looper is idled until enough text shows.
        waitFor(() -> texts(s).size() > 3);
        texts(s).forEach(System.out::println);
        var b = Bitmap.createBitmap(s.getWidth(), s.getHeight(), Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode set on the class makes this draw real pixels into the bitmap.
        s.draw(new Canvas(b));
        try (var out = new FileOutputStream("target/launcher.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
