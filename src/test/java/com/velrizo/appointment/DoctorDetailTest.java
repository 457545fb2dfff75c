/*
 * Tests the doctor detail screen: its header, the two schedule tabs and the text tab, recreation
 * after rotation, and a doctor with no picture or text. The static helpers open a detail screen
 * from the doctor list, find a tab's list through a marker view in that tab's layout, and find
 * rows by the weekday they show; BookingTest reuses them. Rows are built straight from the
 * adapter, and icons are checked through the resource they were created from.
 */
package com.velrizo.appointment;

import static java.time.DayOfWeek.MONDAY;
import static java.time.DayOfWeek.THURSDAY;
import static java.time.temporal.TemporalAdjusters.nextOrSame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.velrizo.StubTestBase;
import com.velrizo.api.Doctor;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class DoctorDetailTest extends StubTestBase {

    /** Lists department 11 (doctors 101, 102) in doctorView, taps a doctor and returns the intent for the detail it starts. */
    public static Intent doctorIntent(int position) {
        // The extras are the ones the department list passes to doctorView.
        doctorView doctors = launch(new Intent(RuntimeEnvironment.getApplication(), doctorView.class)
                .putExtra("hosid", "4").putExtra("depid", "11").putExtra("areaid", "1")
                .putExtra("hosString", "总院").putExtra("depString", "心内科"));
        ListFragment list = (ListFragment) doctors.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        // The fragment gets its adapter only once the doctor list arrives, so the click waits for
        // that.
        waitUntil(() -> list.getListAdapter() != null);
        list.getListView().performItemClick(null, position, position);
        // Returns the intent without starting it, so callers can change it or launch it their own
        // way.
        return waitForStarted(doctors);
    }

    public static DocReservertionUi openDoctor(int position) {
        DocReservertionUi detail = launch(doctorIntent(position));
        // The first tab's marker exists only after the tab's fragment has been added.
        waitUntil(() -> detail.findViewById(R.id.orderlinears) != null);
        return detail;
    }

    /** The list of the tab whose layout holds the marker view. */
    public static ListView list(Activity activity, int marker) {
        // Both tab layouts hold a list with the platform id android.R.id.list, and findViewById on
        // the activity would return only the first, so the marker's parent is searched instead.
        return (ListView) ((View) activity.findViewById(marker).getParent()).findViewById(android.R.id.list);
    }

    /** The position of the first row whose weekday view shows the weekday. */
    public static int position(ListView list, int weekId, String weekday) {
        int i = 0;
        // Some row must show the weekday; each round builds a fresh row and reads its weekday
        // view.
        while (!text(row(list, i), weekId).equals(weekday)) {
            i++;
        }
        return i;
    }

    public static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static int icon(View row, int id) {
        // getCreatedFromResId gives the drawable resource the background was loaded from, so icons
        // are compared by R.drawable id rather than by pixels.
        return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsDoctorScheduleCompactScheduleAndText() {
        DocReservertionUi detail = openDoctor(0);
        assertEquals("王建国", text(detail, R.id.user_name));
        assertEquals("主任医师", text(detail, R.id.user_posts));
        assertEquals("擅长高血压、冠心病的诊治", text(detail, R.id.user_book));

        ListView rows = list(detail, R.id.orderlinears);
        View full = row(rows, position(rows, R.id.bookweek, "星期一"));
        // The Monday row is dated the coming Monday, or today when today is a Monday.
        assertEquals(LocalDate.now().with(nextOrSame(MONDAY)).toString(), text(full, R.id.booktime));
        assertEquals("上午", text(full, R.id.booktname));
        assertEquals("50", text(full, R.id.cast));
        assertEquals("专家门诊", text(full, R.id.pay));
        // A full slot shows enbook and a free one shows book, as the Thursday row checks next.
        assertEquals(R.drawable.enbook, icon(full, R.id.book));
        View free = row(rows, position(rows, R.id.bookweek, "星期四"));
        assertEquals("下午", text(free, R.id.booktname));
        assertEquals(R.drawable.book, icon(free, R.id.book));

        detail.findViewById(R.id.btn_docorders).performClick();
        waitUntil(() -> detail.findViewById(R.id.orderrule) != null);
        ListView compact = list(detail, R.id.orderrule);
        View slot = row(compact, position(compact, R.id.bookweeks, "星期四"));
        assertEquals(LocalDate.now().with(nextOrSame(THURSDAY)).toString(), text(slot, R.id.booktimes));
        assertEquals("下午", text(slot, R.id.booktnames));
        assertEquals("50", text(slot, R.id.casts));
        assertEquals("专家门诊", text(slot, R.id.pays));
        assertEquals(R.drawable.book, icon(slot, R.id.books));
        // Switching to the second tab must hide the first tab's list rather than leave both shown.
        assertFalse(rows.isShown());

        detail.findViewById(R.id.btn_docmessage).performClick();
        waitUntil(() -> detail.findViewById(R.id.doccontent) != null);
        // The expected text includes the leading spaces the view shows.
        assertEquals("        从事心内科临床工作三十年，主持多项省级课题。", text(detail, R.id.doccontent));
        assertFalse(compact.isShown());
    }

    @Test
    public void rotationKeepsTheVisitedTabs() {
        ActivityController<DocReservertionUi> controller =
                Robolectric.buildActivity(DocReservertionUi.class, doctorIntent(0)).setup();
        waitUntil(() -> controller.get().findViewById(R.id.orderlinears) != null);
        controller.get().findViewById(R.id.btn_docorders).performClick();
        controller.get().findViewById(R.id.btn_docmessage).performClick();
        // Lets the fragment transactions from the tab switches run before recreation.
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one from its saved state; the checks
        // below pass only if both visited tabs come back.
        DocReservertionUi rotated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView compact = list(rotated, R.id.orderrule);
        assertEquals("下午", text(row(compact, position(compact, R.id.bookweeks, "星期四")), R.id.booktnames));
        assertEquals("        从事心内科临床工作三十年，主持多项省级课题。", text(rotated, R.id.doccontent));
    }

    @Test
    public void doctorWithoutPictureOrTextStillShows() {
        Intent intent = doctorIntent(0);
        ((Doctor) intent.getSerializableExtra("docshow")).setThumb(null);
        DocReservertionUi detail = launch(intent);
        assertEquals("王建国", text(detail, R.id.user_name));
        // The text fragment is added by hand and run at once, so it shows the fallback text that
        // is used when a doctor has no text.
        detail.getSupportFragmentManager().beginTransaction().add(R.id.content, new ResertimeTextView()).commit();
        detail.getSupportFragmentManager().executePendingTransactions();
        assertEquals("    当前没有医生想关信息", text(detail, R.id.doccontent));
    }
}
