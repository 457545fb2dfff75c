/*
 * Covers the appointment list opened from the personal centre: month headers, the cutoff between
 * past and coming visits, and cancelling a coming one. Bookings are made directly through CardApi
 * with the logged-in cookie, so the list is built from the stub's reserves rather than from the
 * booking screens. A past visit only shows a completion notice, while a coming visit opens a
 * detail dialog whose cancel button, after confirmation, removes the reserve from the stub and
 * from the list.
 */
package com.velrizo.menuset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.velrizo.StubTestBase;
import com.velrizo.adapter.OrderAdapter;
import com.velrizo.api.CardApi;
import com.velrizo.api.Reserve;
import com.velrizo.api.StatusCallback;
import com.velrizo.appointment.R;
import com.velrizo.appointment.personnalActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AppointmentsTest extends StubTestBase {

    /** Books the free weekly slot of that weekday (seed.txt patterns 9, 3, 5, 2, 4, 6, 8) for card 1. */
    private static void book(LocalDate date) {
        int[] patterns = {9, 3, 5, 2, 4, 6, 8};
        // The slot id is the date as yyyyMMdd plus a two-digit pattern chosen by weekday; a Monday
        // (getValue 1) takes patterns[0] = 9 and so ends in 09.
        String slot = date.format(DateTimeFormatter.BASIC_ISO_DATE)
                + String.format("%02d", patterns[date.getDayOfWeek().getValue() - 1]);
        boolean[] done = new boolean[1];
        CardApi.reserveVisit(slot, login().getCookie(), "1", new StatusCallback() {
            public void onSuccess() { done[0] = true; }
            // A failed reservation fails the test at once instead of leaving the wait to time out.
            public void onFailure(String error) { throw new AssertionError(error); }
        });
        waitUntil(() -> done[0]);
    }

    /** Opens the appointments from the personal centre, as a logged-in user does. */
    private static myOrder openAppointments() {
        personnalActivity person = launch(personnalActivity.class);
        person.findViewById(R.id.perorder).performClick();
        myOrder orders = launch(waitForStarted(person));
        // The adapter field is set only once the list has loaded, so waiting on it avoids reading
        // an empty list.
        waitUntil(() -> orders.adapter != null);
        return orders;
    }

    private static Reserve reserve(String regdate) {
        Reserve reserve = new Reserve();
        reserve.setVisitDate(regdate);
        return reserve;
    }

    @Test
    public void listsByMonthCancelsComingOneAndPastOneIsDone() {
        // Three days ahead keeps the booking in the future whenever the test runs; it may fall in
        // the seeded visit's month or a later one.
        LocalDate coming = LocalDate.now().plusDays(3);
        book(coming);
        ListView list = openAppointments().findViewById(R.id.perlist);
        assertEquals(2, list.getCount());
        // The stub lists the seeded past reserve first and the new booking second, matching the
        // list rows.
        Map<String, Object> seeded = stub.reserves(MOBILE).get(0), booked = stub.reserves(MOBILE).get(1);
        LocalDate past = LocalDate.parse((String) seeded.get("regdate"));
        View first = list.getAdapter().getView(0, null, list), second = list.getAdapter().getView(1, null, list);
        assertEquals(String.format("%02d月", past.getMonthValue()), text(first, R.id.catalog));
        assertEquals(View.VISIBLE, first.findViewById(R.id.cateloglayout).getVisibility());
        assertEquals(String.format("%02d日", past.getDayOfMonth()), text(first, R.id.ordertimeshow));
        assertEquals("李秀英", text(first, R.id.orderdocid));
        assertEquals("张明", text(first, R.id.orderperid));
        // The second row repeats the header only when its month differs from the first row's.
        assertEquals(past.getMonth() == coming.getMonth() ? View.GONE : View.VISIBLE,
                second.findViewById(R.id.cateloglayout).getVisibility());
        assertEquals(String.format("%02d日", coming.getDayOfMonth()), text(second, R.id.ordertimeshow));

        list.performItemClick(first, 0, 0);
        waitUntil(() -> "已完成就诊".equals(toast(R.id.noticedialogView)));

        list.performItemClick(second, 1, 1);
        // getRootView climbs from the cancel button to the whole dialog so its other text fields
        // can be read.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.quiteorder).getRootView();
        assertEquals(booked.get("hospital"), text(dialog, R.id.dialoghostext));
        assertEquals(booked.get("doctor"), text(dialog, R.id.dialogdoctext));
        assertEquals("张明", text(dialog, R.id.dialogperson));
        assertEquals(booked.get("no"), text(dialog, R.id.dialogordernum));
        // The hour text joins the visit date and the work time with two spaces.
        assertEquals(coming + "  " + booked.get("worktime"), text(dialog, R.id.dialoghourtext));
        dialog.findViewById(R.id.quiteorder).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Idling 300 ms lets the confirm dialog's delayed callback send the cancellation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitUntil(() -> list.getCount() == 1);
        // Only the seeded reserve remains, so the cancel removed exactly the booked one.
        assertEquals(List.of(seeded), stub.reserves(MOBILE));
        assertEquals("取消预约成功", toast(R.id.sucdialogView));
    }

    @Test
    public void cutOffCountsTodayAsComingAndEarlierDatesAsDone() {
        login();
        myOrder orders = openAppointments();
        ListView list = orders.findViewById(R.id.perlist);
        // Replacing the static orders list after loading lets the click handler judge fixed dates;
        // it reads the clicked position from this list, so a null view is enough.
        myOrder.orders = List.of(reserve("2020-03-05"), reserve(LocalDate.now().toString()));
        list.performItemClick(null, 0, 0);
        waitUntil(() -> "已完成就诊".equals(toast(R.id.noticedialogView)));
        // Today's date opens the cancel dialog, so today counts as coming rather than done.
        list.performItemClick(null, 1, 1);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.quiteorder));
    }

    @Test
    public void monthHeaderShowsOnlyWhereTheMonthChanges() {
        // The adapter is built directly, without a screen, to isolate the header rule: two March
        // dates then one in April.
        OrderAdapter adapter = new OrderAdapter(RuntimeEnvironment.getApplication(),
                List.of(reserve("2026-03-05"), reserve("2026-03-20"), reserve("2026-04-02")));
        int[] shown = new int[3];
        for (int i = 0; i < 3; i++) {
            shown[i] = adapter.getView(i, null, null).findViewById(R.id.cateloglayout).getVisibility();
        }
        // The header shows on the first row and on the April row, and is hidden for the second
        // March row.
        assertEquals(List.of(View.VISIBLE, View.GONE, View.VISIBLE), List.of(shown[0], shown[1], shown[2]));
        assertEquals("04月", text(adapter.getView(2, null, null), R.id.catalog));
    }
}
