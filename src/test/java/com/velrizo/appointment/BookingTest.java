/*
 * Tests booking from a doctor's schedule. Tapping a free slot opens the booking screen with that
 * slot, and confirming without a patient card is refused. Confirming with a card and a payment way
 * reserves the slot at the stub and opens the appointment list. Rows are found by weekday through
 * DoctorDetailTest's helpers, and the stub is queried directly for reservations and free places.
 */
package com.velrizo.appointment;

import static com.velrizo.appointment.DoctorDetailTest.list;
import static com.velrizo.appointment.DoctorDetailTest.openDoctor;
import static com.velrizo.appointment.DoctorDetailTest.position;
import static java.time.DayOfWeek.THURSDAY;
import static java.time.temporal.TemporalAdjusters.nextOrSame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velrizo.StubTestBase;
import com.velrizo.api.Visit;
import com.velrizo.menuset.myOrder;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BookingTest extends StubTestBase {

    /** Taps doctor 101's Thursday slot (free) in the tab whose layout holds the marker, as the user would. */
    private static Intent tapFreeSlot(DocReservertionUi detail, int marker, int weekId) {
        ListView rows = list(detail, marker);
        // The row is found by its weekday text, so the test does not depend on row order.
        rows.performItemClick(null, position(rows, weekId, "星期四"), 0);
        // If the tap starts no screen, the test fails through waitUntil's timeout.
        Intent intent = waitForStarted(detail);
        assertEquals(personUI.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void choosingCardAndPaymentBooksSlotAndOpensAppointments() {
        login();
        Intent intent = tapFreeSlot(openDoctor(0), R.id.orderlinears, R.id.bookweek);
        // The slot's visit id, used later to read the slot's free places from the stub.
        String slot = ((Visit) intent.getSerializableExtra("timeextra")).getVisitId();
        // The booking screen replaces the static patientList once its card list arrives; keeping
        // the old reference lets the wait below detect that.
        List before = personUI.patientList;
        personUI booking = launch(intent);
        assertEquals("王建国", text(booking, R.id.orderdoctor));
        // nextOrSame(THURSDAY) gives today when today is a Thursday and the coming Thursday
        // otherwise, the date the schedule gives that weekday.
        assertEquals(LocalDate.now().with(nextOrSame(THURSDAY)).toString(), text(booking, R.id.timeshow));
        assertEquals("14:00-17:30", text(booking, R.id.timehourshow));
        waitUntil(() -> personUI.patientList != before);

        booking.findViewById(R.id.sure).performClick();
        // With no patient chosen, the confirm tap only shows an error toast; the user still has a
        // single reservation at the stub, so nothing was booked.
        waitUntil(() -> "请选择就诊人".equals(toast(R.id.errdialogView)));
        assertEquals(1, stub.reserves(MOBILE).size());

        booking.findViewById(R.id.personlayout).performClick();
        Dialog cards = ShadowDialog.getLatestDialog();
        // The chooser holds one text per card, and its first child is the first card.
        TextView card = (TextView) ((ViewGroup) cards.findViewById(R.id.dialogLayout)).getChildAt(0);
        assertEquals("张明", card.getText().toString());
        card.performClick();
        assertEquals("张明", text(booking, R.id.nametext));
        booking.findViewById(R.id.paylayout).performClick();
        // Confirms the first payment way that the dialog offers.
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        assertEquals("医院现场支付", text(booking, R.id.paytext));
        // Free places are read just before confirming, so the drop of one checked below comes from
        // this booking alone.
        int free = stub.freePlaces(slot);
        booking.findViewById(R.id.sure).performClick();

        assertEquals(myOrder.class.getName(), waitForStarted(booking).getComponent().getClassName());
        assertEquals(free - 1, stub.freePlaces(slot));
        // The new reservation follows the existing one and carries the chosen patient's name.
        assertEquals(2, stub.reserves(MOBILE).size());
        assertEquals("张明", stub.reserves(MOBILE).get(1).get("name"));
    }

    @Test
    public void fullSlotShowsNotice() {
        DocReservertionUi detail = openDoctor(0);
        ListView rows = list(detail, R.id.orderlinears);
        // The Monday slot is full, so the tap must show a notice dialog and start no screen.
        rows.performItemClick(null, position(rows, R.id.bookweek, "星期一"), 0);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("当前排班不可预约", ((TextView) notice.findViewById(R.id.toast)).getText().toString());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void freeSlotInSecondTabOpensBookingWithIt() {
        login();
        DocReservertionUi detail = openDoctor(0);
        detail.findViewById(R.id.btn_docorders).performClick();
        // The second tab is added by a fragment transaction, so the test waits for its marker view
        // to appear.
        waitUntil(() -> detail.findViewById(R.id.orderrule) != null);
        // The same free slot is booked through the compact rows, whose view ids differ from those
        // of the first tab.
        personUI booking = launch(tapFreeSlot(detail, R.id.orderrule, R.id.bookweeks));
        assertEquals(LocalDate.now().with(nextOrSame(THURSDAY)).toString(), text(booking, R.id.timeshow));
    }
}
