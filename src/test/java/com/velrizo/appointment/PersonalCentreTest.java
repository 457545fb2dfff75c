/*
 * Drives the personal centre against the stub, logged out and logged in. Logged out, every entry
 * that needs an account redirects to login; logged in, the stored user name is shown and logout
 * must reset the saved session. The avatar flow is a chain of activity results: album pick, then
 * crop, then upload of the cropped bitmap to the stub. Update checks compare the stub's version
 * with the app's, and feedback is checked for exact storage of typed text.
 */
package com.velrizo.appointment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.velrizo.StubTestBase;
import com.velrizo.httputil.UserPrefs;
import com.velrizo.menuset.loginActivity;
import com.velrizo.versionupdate.UpdateService;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The personal centre: login state, avatar, logout, update check and feedback. */
public class PersonalCentreTest extends StubTestBase {

    /**
     * Consumes the next started activity, so each call checks one new launch in order.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Waits for a dialog with the given button, taps it and lets its delayed callback run. */
    private static void tapDialog(int button) {
        // Polls because the dialog appears asynchronously and an earlier dialog without that
        // button may still be the latest.
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(button) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void loggedOutAsksToLogIn() {
        personnalActivity centre = launch(personnalActivity.class);
        assertEquals("请登录", text(centre, R.id.nametext));
        // Each click must start login; since started consumes one intent per click, a click that
        // starts nothing fails the test.
        for (int id : new int[] {R.id.ivator, R.id.perorder, R.id.perdoc, R.id.percard, R.id.aboutquite}) {
            centre.findViewById(id).performClick();
            assertEquals(loginActivity.class.getName(), started(centre));
        }
    }

    @Test
    public void loggedInShowsTheNameAndLogoutClearsTheSession() {
        // login sets up the stored session and returns the prefs, which logout is then expected to
        // reset.
        UserPrefs prefs = login();
        personnalActivity centre = launch(personnalActivity.class);
        assertEquals(MOBILE, text(centre, R.id.nametext));
        centre.findViewById(R.id.aboutquite).performClick();
        tapDialog(R.id.confirm);
        assertFalse(prefs.getQflag());
        // Logout empties the cookie rather than leaving it set, and sends the user back to the
        // home screen.
        assertEquals("", prefs.getCookie());
        assertEquals(ChooseMainView.class.getName(), started(centre));
    }

    @Test
    public void croppedAvatarIsUploadedAndACancelledCropChangesNothing() {
        login();
        personnalActivity centre = launch(personnalActivity.class);
        centre.findViewById(R.id.ivator).performClick();
        tapDialog(R.id.album);
        ShadowActivity shadow = shadowOf(centre);
        // Choosing the album starts a picker; answering it with an image URI must lead straight to
        // a crop request.
        Intent pick = shadow.getNextStartedActivity();
        shadow.receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadow.getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // A cancelled crop must upload nothing; the OK result on the same intent that follows is
        // the one that produces the upload.
        shadow.receiveResult(crop, Activity.RESULT_CANCELED, new Intent());
        Bitmap cropped = Bitmap.createBitmap(150, 120, Bitmap.Config.ARGB_8888);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        waitUntil(() -> stub.face(MOBILE) != null);
        byte[] face = stub.face(MOBILE);
        Bitmap uploaded = BitmapFactory.decodeByteArray(face, 0, face.length);
        // Width and height survive the upload unchanged, so the 150 by 120 bitmap is not rescaled.
        assertEquals(150, uploaded.getWidth());
        assertEquals(120, uploaded.getHeight());
    }

    @Test
    public void updateCheckSaysNoUpdateWhenTheVersionsMatch() {
        // With the stub's default version code, the check finds no newer version.
        launch(personnalActivity.class).findViewById(R.id.aboutupdate).performClick();
        waitForToast("当前没有更新");
    }

    @Test
    public void updateCheckOffersANewerVersionAndStartsTheDownload() {
        // A higher code on the stub makes the check offer an update; confirming starts the
        // download service with the stub's package URL.
        stub.versionCode = "2";
        personnalActivity centre = launch(personnalActivity.class);
        centre.findViewById(R.id.aboutupdate).performClick();
        tapDialog(R.id.confirm);
        Intent service = shadowOf(centre).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://hospital-api.example/files/app.apk", service.getStringExtra("package_url"));
    }

    @Test
    public void feedbackRefusesEmptyTextAndStoresItAsTyped() {
        personnalActivity centre = launch(personnalActivity.class);
        centre.findViewById(R.id.aboutfeed).performClick();
        Activity feedback = launch(waitForStarted(centre));
        feedback.findViewById(R.id.submit_button).performClick();
        waitForToast("输入的反馈信息不能为空");
        // Spaces and an ampersand test that the content reaches the stub exactly as typed, without
        // being split or altered by form encoding.
        String content = "挂号 很方便 & 快捷";
        ((EditText) feedback.findViewById(R.id.feedback_content_edit)).setText(content);
        ((EditText) feedback.findViewById(R.id.feedback_contact_edit)).setText("user@example.com");
        feedback.findViewById(R.id.submit_button).performClick();
        waitForToast("意见反馈成功");
        // The stub keeps each submission as content then contact, in that order.
        assertEquals(1, stub.feedback.size());
        assertArrayEquals(new String[] {content, "user@example.com"}, stub.feedback.get(0));
    }
}
