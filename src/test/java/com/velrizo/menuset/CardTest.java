/*
 * Tests the patient card list and the two routes to the add-card form against the stub. The list
 * shows the card seeded for the logged-in user; a leftward drag on a row reveals its menu, a
 * rightward one hides it, and the menu's first item deletes the card after a confirm dialog. Both
 * add routes share the form helpers, which check that an empty field is refused, that the stored
 * card matches the typed values and that the form closes.
 */
package com.velrizo.menuset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.velrizo.StubTestBase;
import com.velrizo.appointment.R;
import com.velrizo.appointment.addSickUI;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Patient cards: the list with its swipe-to-delete menu and both add-card screens. */
public class CardTest extends StubTestBase {

    /** Fills the add-card form (both screens share its layout), leaving out a null value. */
    private static void fill(Activity form, String name, String idcard, String cardno, String phone) {
        ((EditText) form.findViewById(R.id.add_name)).setText(name);
        ((EditText) form.findViewById(R.id.add_num)).setText(idcard);
        ((EditText) form.findViewById(R.id.add_card)).setText(cardno);
        ((EditText) form.findViewById(R.id.add_phone)).setText(phone);
        // Submits at once, so every call to fill is one submission attempt.
        form.findViewById(R.id.sureaad).performClick();
    }

    /** Submits an empty field, then the whole card, and checks that the stub holds it as typed. */
    private void addCard(Activity form) {
        String name = "欧阳 小明&子";
        // The empty ID card number must block the submission before anything reaches the stub.
        fill(form, name, "", "0007654321", "13911112222");
        waitForToast("输入信息不能为空");
        fill(form, name, "110101201001011234", "0007654321", "13911112222");
        waitForToast("添加就诊卡成功");
        List<Map<String, String>> cards = stub.cards(MOBILE);
        // The stub already holds one seeded card, so the new one is second.
        assertEquals(2, cards.size());
        Map<String, String> card = cards.get(1);
        // The name's space and ampersand check that the values arrive unchanged.
        assertEquals(name, card.get("name"));
        assertEquals("110101201001011234", card.get("idcard"));
        assertEquals("0007654321", card.get("cardno"));
        assertEquals("13911112222", card.get("telephone"));
        assertTrue(form.isFinishing());
    }

    /** Drags across the first row from x to x2 and returns the row's menu. */
    private static View swipe(ListView list, int x, int x2) {
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // Touches at the row's vertical middle so the events land on this row.
        int y = row.getTop() + row.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down, move and up are spaced 50 ms apart and share one down time, forming one continuous
        // gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x2, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x2, y, 0));
        // The row's last child is taken as the menu view.
        return row.getChildAt(row.getChildCount() - 1);
    }

    @Test
    public void cardsAreListedAndASwipedRowIsDeleted() {
        login();
        cardDelete screen = launch(cardDelete.class);
        ListView list = screen.findViewById(R.id.card_delete_list);
        waitUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("张明", text(row, R.id.cardper));
        assertEquals("0001234567", text(row, R.id.cardsn));
        assertEquals("110101199003071233", text(row, R.id.cardid_dn));
        assertEquals("13800000000", text(row, R.id.cardphone));

        // Dragging from x 300 to 50 opens the menu; dragging back from 50 to 300 closes it.
        View menu = swipe(list, 300, 50);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(View.GONE, swipe(list, 50, 300).getVisibility());
        ((ViewGroup) swipe(list, 300, 50)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Idling 300 ms lets the confirm dialog's delayed callback send the delete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitUntil(() -> stub.cards(MOBILE).isEmpty());
        waitForToast("删除就诊卡成功");
        // The adapter is emptied as well as the stub.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void cardListAddScreenStoresTheCard() {
        login();
        cardDelete screen = launch(cardDelete.class);
        screen.findViewById(R.id.card_backto).performClick();
        addSickUI form = launch(waitForStarted(screen));
        addCard(form);
        // After saving, the form started from the card list starts the card list again.
        assertEquals(cardDelete.class.getName(), waitForStarted(form).getComponent().getClassName());
    }

    @Test
    public void bookingScreenAddScreenStoresTheCard() {
        login();
        orderActivity favourites = launch(orderActivity.class);
        // The route goes favourites, doctor, first slot, booking screen, then the patient picker's
        // next button, which opens the add-card form.
        ListView doctors = favourites.findViewById(R.id.hosstorelist);
        waitUntil(() -> doctors.getChildCount() > 0);
        doctors.performItemClick(doctors.getChildAt(0), 0, 0);
        Activity doctor = launch(waitForStarted(favourites));
        ListView[] slots = new ListView[1];
        // The slot list is looked up again on each poll because it may not exist until the
        // doctor's data loads.
        waitUntil(() -> (slots[0] = doctor.findViewById(android.R.id.list)) != null && slots[0].getChildCount() > 0);
        slots[0].performItemClick(slots[0].getChildAt(0), 0, 0);
        Activity booking = launch(waitForStarted(doctor));
        booking.findViewById(R.id.personlayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        addCard(launch(waitForStarted(booking)));
    }
}
