/*
 * Tests the area list, the department list and the hand-off to the doctor screen against the
 * stub's two areas, and the progress dialog shown around these requests. The helpers row and tap
 * read and click list rows directly through the adapter, and DoctorListTest reuses them.
 */
package com.velrizo.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimationHandler;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velrizo.StubTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AreaDepartmentTest extends StubTestBase {

    /** Waits until the list shows the given number of rows and returns row i as drawn. */
    static View row(ListView list, int count, int i) {
        // Waits for both an adapter and the exact count, so a row is read only after the answer
        // has filled the list; a count that never matches fails through waitUntil's timeout.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        // Builds a fresh row with no recycled view, so it reflects the data even when the list has
        // not been laid out.
        return list.getAdapter().getView(i, null, list);
    }

    /** Taps row i of the list and returns the intent that the screen starts. */
    static Intent tap(Activity screen, ListView list, int i) {
        // performItemClick calls the list's item click listener with this freshly built row, and
        // the position doubles as the id.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        // Returns null when the click started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void areasListDepartmentsAndOpenTheDoctorScreen() {
        HospitalView areas = launch(HospitalView.class);
        ListView areaList = (ListView) areas.findViewById(R.id.hoslist);
        assertEquals("总院", text(row(areaList, 2, 0), R.id.hostext));
        assertEquals("滨江市解放路88号", text(row(areaList, 2, 0), R.id.hosaddress));
        assertEquals("东院", text(row(areaList, 2, 1), R.id.hostext));
        assertEquals("滨江市东湖大道16号", text(row(areaList, 2, 1), R.id.hosaddress));

        // The tap's intent is launched the way the system would launch it, so the department
        // screen gets exactly the extras the area screen put in.
        DepartmentView departments = launch(tap(areas, areaList, 1));
        ListView depList = (ListView) departments.findViewById(R.id.deplist);
        assertEquals("眼科", text(row(depList, 2, 0), R.id.deptext));
        assertEquals("口腔科", text(row(depList, 2, 1), R.id.deptext));

        Intent doctors = tap(departments, depList, 1);
        assertEquals(doctorView.class.getName(), doctors.getComponent().getClassName());
        assertEquals("4", doctors.getStringExtra("hosid"));
        assertEquals("22", doctors.getStringExtra("depid"));
        assertEquals("2", doctors.getStringExtra("areaid"));
        assertEquals("东院", doctors.getStringExtra("hosString"));
        assertEquals("口腔科", doctors.getStringExtra("depString"));
    }

    @Test
    public void departmentsOutOfReachShowTheMessageAndHideTheProgress() {
        // With the stub stopped, the proxy points at a closed port, so the department request
        // fails.
        stub.stop();
        DepartmentView departments = launch(new Intent(RuntimeEnvironment.getApplication(), DepartmentView.class)
                .putExtra("hosid", "4").putExtra("areaid", "1"));
        TextView empty = (TextView) departments.findViewById(R.id.depempty);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // The failure path must still close the progress dialog it opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loadingSpinnerRunsOnceAndStopsWhenTheDialogCloses() {
        HospitalView areas = launch(HospitalView.class);
        // Waits for the first load to finish, so the spinner from that load is no longer counted.
        row((ListView) areas.findViewById(R.id.hoslist), 2, 0);
        int running = AnimationHandler.getAnimationCount();
        areas.showProgress();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Focus is gained, lost and gained again to check that a repeated focus gain does not
        // start a second animation.
        dialog.onWindowFocusChanged(true);
        dialog.onWindowFocusChanged(false);
        dialog.onWindowFocusChanged(true);
        assertEquals(running + 1, AnimationHandler.getAnimationCount());
        // Closing the dialog must stop its animation and bring the count back to the baseline.
        areas.hideProgress();
        assertEquals(running, AnimationHandler.getAnimationCount());
    }
}
