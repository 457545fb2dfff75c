/*
 * Base for all the Robolectric tests here. Before each test it starts a new HospitalApiStub loaded
 * from a folder of canned data and routes HTTP through it, and after each test it stops it. The
 * static helpers all rest on waitUntil, which pumps the main looper until a condition holds. The
 * other helpers use it to wait for started activities, toasts or a finished login, or read texts
 * from views and toasts. MOBILE and PASSWORD are the credentials the login helper sends.
 */
package com.velrizo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velrizo.api.ResultCallback;
import com.velrizo.api.UserApi;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.httputil.NameCodec;
import com.velrizo.httputil.UserPrefs;

import java.io.File;
import java.util.function.BooleanSupplier;

import hospitalapi.HospitalApiStub;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the hospital API stand-in on a free port for each test and points the app's HTTP
 * requests at it through the JVM's proxy settings, as the README's start command does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubTestBase {
    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "123456";

    protected HospitalApiStub stub;

    @Before
    public void startStub() throws Exception {
        // The folder path is relative to the JVM's working directory.
        stub = new HospitalApiStub(new File("stubs/hospital-api"));
        // Port 0 lets the stub take any free port, and start returns the port it took.
        int port = stub.start(0);
        // These properties make HttpURLConnection send every plain-http request to the stub,
        // whatever host the app names; https requests ignore them.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /** Runs the main looper until the condition holds, as answers arrive from Volley's threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline uses wall-clock time, not the looper's simulated time, because the answers
        // come from real threads.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // idle runs every task already queued on the main looper, where the answers are
            // delivered, and the condition is checked only after that.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails the test after 30 seconds without the condition; the 20 ms sleep between
            // rounds gives the network threads time to answer.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the activity has asked to start another one, and returns that intent. */
    public static Intent waitForStarted(Activity activity) {
        Intent[] found = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in the
        // array; a second call would see the next intent or null.
        waitUntil(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Starts the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            // The intent must be explicit; one without a component makes getComponent return null,
            // and this line then throws.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, resume and visible, so whatever it
            // starts in those callbacks has run by the time this returns.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Waits for a toast with the given text. */
    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(toastText()));
    }

    /** The text of the latest toast's message view with that id (the app's toasts use custom views). */
    public static String toast(int id) {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown yet or the toast's view has no view with that
        // id; the cast fails if the id names a view that is not a TextView.
        TextView view = toast == null ? null : (TextView) toast.getView().findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The latest toast's text, also when it shows one of the app's toast layouts (a box round one text). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() instanceof ViewGroup) {
            // Takes the first child of the box as the text, and otherwise falls back to the text
            // the toast was given.
            return ((TextView) ((ViewGroup) toast.getView()).getChildAt(0)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Logs the seeded user in through the app's own login request. */
    public static UserPrefs login() {
        UserPrefs prefs = ApplicationController.getInstance().getUserPrefs();
        // Builds the hash the login request carries: the MD5 digest of the number, a separator and
        // the MD5 digest of the password, all digested again with MD5, as NameCodec.digest returns
        // them.
        String hash = NameCodec.digest("MD5", NameCodec.digest("MD5", MOBILE) + "*###*"
                + NameCodec.digest("MD5", PASSWORD));
        // A one-slot array because the anonymous callback can change a captured object but not a
        // captured local.
        boolean[] done = new boolean[1];
        UserApi.login(MOBILE, hash, prefs, new ResultCallback() {
            public void onSuccess(boolean result) { done[0] = true; }
            // An error also ends the wait, so a failed login shows up in the assertions below
            // rather than as a timeout.
            public void onError(String message) { done[0] = true; }
        });
        waitUntil(() -> done[0]);
        // The login counts as done only when the prefs hold a session cookie and qflag is set.
        assertNotNull(prefs.getCookie());
        assertTrue(prefs.getQflag());
        return prefs;
    }
}
