/*
 * Drives the app from launch for printing rather than asserting. The launcher intent starts the
 * first screen, and the looper is advanced so that this screen can ask for the next one. That next
 * screen is then started, and its visible texts are printed depth-first.
 */
package com.velrizo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: does the host's part. Starts the launcher activity that the
 * manifest names, runs the main looper while the welcome screen checks the version against the
 * stand-in server, then prints the screen the app reached and the texts it shows.
 * Not a test of a job; the plain test command does not pick it up.
 */
public class Start extends StubTestBase {
    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = launch(launch);
        // Runs the main-looper tasks that are due within the next 600 ms of simulated time;
        // waitForStarted then keeps idling until the next screen is requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Activity screen = launch(waitForStarted(welcome));
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only shown, non-empty TextViews are printed. Buttons and edit fields are TextViews too,
        // so their labels appear as well.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Recurses into every child, so the texts come out in layout order, depth first.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
