/*
 * Drives the doctor detail and favourites screens against the shared stub and checks both the
 * button label and the stub's stored favourites. Adding requires a login; logged out, the button
 * only opens the login screen and stores nothing. The favourites list built from the stub's data
 * is checked for its row and for the extras it passes back to the detail screen.
 */
package com.velrizo.appointment;

import static com.velrizo.appointment.DoctorDetailTest.openDoctor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velrizo.StubTestBase;
import com.velrizo.menuset.loginActivity;
import com.velrizo.menuset.orderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FavoriteTest extends StubTestBase {

    @Test
    public void loggedInUserAddsAndRemovesDoctorAndARefusedAddHidesTheProgress() {
        login();
        // Two detail screens for the same doctor are opened; this one keeps its unfavourited label
        // after the other adds the doctor, so its later click repeats an add the server must
        // refuse.
        TextView stale = openDoctor(0).findViewById(R.id.attention_user);
        TextView button = openDoctor(0).findViewById(R.id.attention_user);
        assertEquals("收藏", button.getText().toString());
        button.performClick();
        waitUntil(() -> button.getText().toString().equals("已收藏"));
        // The first click stores one favourite under "101" and switches the label; a later click
        // on the same screen removes it again.
        assertEquals(1, stub.favoriteCount("101"));
        stale.performClick();
        waitForToast("已经收藏过该医生");
        // A refused add must still dismiss the progress dialog shown for the request.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        button.performClick();
        waitUntil(() -> button.getText().toString().equals("收藏"));
        assertEquals(0, stub.favoriteCount("101"));
    }

    @Test
    public void loggedOutButtonOpensLogin() {
        DocReservertionUi detail = openDoctor(0);
        detail.findViewById(R.id.attention_user).performClick();
        assertEquals(loginActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, stub.favoriteCount("101"));
    }

    @Test
    public void favouritesScreenListsDoctorAndOpensDetail() {
        login();
        personnalActivity person = launch(personnalActivity.class);
        person.findViewById(R.id.perdoc).performClick();
        orderActivity favourites = launch(waitForStarted(person));
        ListView list = favourites.findViewById(R.id.hosstorelist);
        // The adapter is set only after the favourites load, so the count is read after waiting
        // for it.
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("李秀英", text(row, R.id.docinfoname));
        // The item click must carry department, doctor and district ids, which the detail screen
        // needs to load the doctor and show the favourited label.
        list.performItemClick(row, 0, 0);
        Intent intent = waitForStarted(favourites);
        assertEquals("11", intent.getStringExtra("depid"));
        assertEquals("102", intent.getStringExtra("docid"));
        assertEquals("1", intent.getStringExtra("districtid"));
        DocReservertionUi detail = launch(intent);
        assertEquals("李秀英", text(detail, R.id.user_name));
        assertEquals("已收藏", text(detail, R.id.attention_user));
    }
}
