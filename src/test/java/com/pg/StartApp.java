/*
 * Runs the app from its first screen until HomeActivity is reached, and dumps every screen on the
 * way. The loop holds the current activity. Each round it waits, advances the main looper, and
 * follows the next intent the current activity has started. For each activity reached, show idles
 * the looper, prints the visible texts depth-first and draws the decor view into a PNG.
 */
package com.pg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pg.repository.PictoHTTPClient;
import com.pg.scenes.home.HomeActivity;
import com.pg.scenes.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric, its host here (not part of the test run; it asserts nothing):
 * the backend stand-in on this machine, then the launcher activity, following each activity that
 * is started until Home is reached. Prints each screen's texts and saves a PNG of it in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The HTTP client is pointed at the address the local server returns before any activity
        // can make a request.
        PictoHTTPClient.INSTANCE.setBaseUrl(BackendServer.start());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(activity);
        // There are at most 100 rounds. Each round has a 100 ms real sleep, so background threads
        // get wall-clock time to answer. It also has 500 ms of looper time, so delayed posts on
        // the main thread come due. The loop ends early as soon as the current activity is a
        // HomeActivity.
        for (int step = 0; step < 100 && !(activity instanceof HomeActivity); step++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // getNextStartedActivity removes the intent it returns, so each start is followed only
            // once. Intents without an explicit component are skipped.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // Only the newest activity is built and set up, with its own intent, so that
                // intent's extras reach it. Earlier activities are left as they are.
                activity = Robolectric.buildActivity(type, next).setup().get();
                show(activity);
            }
        }
        BackendServer.stop();
    }

    private static void show(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        printTexts(root);
        // A view that has not been laid out has width or height 0. Taking at least 1 keeps
        // createBitmap from throwing on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        // The folder is created if missing. A later screen of the same class writes the same file
        // name and replaces the earlier PNG.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + file);
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts of length 0 are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
