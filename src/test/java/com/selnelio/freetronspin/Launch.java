/*
 * Starts TarihSunucu on port 8787, launches the app's launcher activity, and walks at most three
 * screens by following the activity each one starts. For every screen it prints the visible texts
 * as an indented tree. When the decor view has been laid out, it also writes a PNG named after the
 * activity's simple class name. The qualifiers give a 360 by 640 dp screen, which at xhdpi's
 * factor of 2 is 720 by 1280 pixels. It does not extend Ortam, so no database reset, sign-out or
 * media setup runs first.
 */
package com.selnelio.freetronspin;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import tarihsitesi.TarihSunucu;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (its host): starts the date-site replacement, launches the
 * manifest's launcher activity as a user would, follows each screen it opens, prints the texts
 * every screen shows and saves a PNG of it under target/screenshots. Surefire's default includes
 * skip it; the README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    @Test
    public void launch() throws Exception {
        TarihSunucu.start(8787);
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity a = ac(main);
        for (int ekran = 0; ekran < 3; ekran++) {
            dump(a.getClass().getSimpleName(), a.getWindow().getDecorView());
            Intent sonraki = null;
            // Up to 100 rounds, each sleeping 50 ms of real time so work on other threads, such as
            // the date site's reply, can arrive, then running 100 ms of virtual looper time; the
            // loop stops as soon as the screen starts another.
            for (int i = 0; i < 100 && sonraki == null; i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                sonraki = shadowOf(a).getNextStartedActivity();
            }
            // A screen that starts nothing within that window ends the walk early.
            if (sonraki == null) break;
            a = ac(sonraki);
        }
    }

    private static Activity ac(Intent intent) throws Exception {
        // The class comes from the intent's component, so only explicit intents naming an Activity
        // subclass can be followed; anything else fails in Class.forName or asSubclass.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static void dump(String name, View root) throws Exception {
        System.out.println("=== " + name + " ===");
        printTexts(root, "");
        // A view that was never laid out has zero size and cannot back a bitmap, so only its texts
        // are printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File dir = new File("target/screenshots");
            // Each run overwrites the file, and two screens with the same simple class name would
            // share one file.
            dir.mkdirs();
            File f = new File(dir, name + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + f.getAbsolutePath());
        }
    }

    private static void printTexts(View v, String indent) {
        // A hidden view ends the walk for its whole subtree.
        if (!v.isShown()) return;
        // Prints only text views with non-empty text that are at least partly on screen; each
        // nesting level adds two spaces of indent.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getGlobalVisibleRect(new Rect())) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i), indent + "  ");
        }
    }
}
