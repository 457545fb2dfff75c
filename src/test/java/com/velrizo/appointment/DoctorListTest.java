/*
 * Tests the doctor screen: listing a department's doctors with favourite counts and marks,
 * filtering by a day picked in its date picker, and switching area and department from its side
 * menu. The picker accepts only today through seven days ahead. openCardiology reaches the screen
 * through the department list as the app does. doctors polls the list fragment until it shows
 * exactly the expected names, and it also follows the fragment when a pick replaces it.
 */
package com.velrizo.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.velrizo.StubTestBase;

import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DoctorListTest extends StubTestBase {

    /** Opens the doctor screen of 心内科 (area 总院) from the department list, as the app does. */
    private static doctorView openCardiology() {
        // These are the extras the department screen receives; its first row is the department
        // that every test here uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepartmentView.class)
                .putExtra("areaid", "1").putExtra("hosid", "4").putExtra("hosstring", "总院");
        DepartmentView departments = launch(intent);
        ListView list = (ListView) departments.findViewById(R.id.deplist);
        // Waits until both departments are listed before tapping the first.
        AreaDepartmentTest.row(list, 2, 0);
        return launch(AreaDepartmentTest.tap(departments, list, 0));
    }

    private static ListFragment fragment(doctorView screen, int id) {
        // Looked up afresh on every call, because picking a date can put a new fragment in the
        // same container.
        return (ListFragment) screen.getSupportFragmentManager().findFragmentById(id);
    }

    /** Waits until the doctor list shows the given names, in order, and returns its rows. */
    private static View[] doctors(doctorView screen, String... names) {
        View[] rows = new View[names.length];
        waitUntil(() -> {
            // The fragment is fetched inside the condition, so a replacement fragment is picked up
            // between rounds.
            ListFragment list = fragment(screen, R.id.fragment_layout);
            if (list.getListAdapter() == null || list.getListAdapter().getCount() != names.length) {
                return false;
            }
            for (int i = 0; i < names.length; i++) {
                // Rows are rebuilt on every round, so the returned views are those of the round
                // that matched.
                rows[i] = list.getListAdapter().getView(i, null, list.getListView());
                if (!names[i].equals(text(rows[i], R.id.docinfoname))) {
                    return false;
                }
            }
            return true;
        });
        return rows;
    }

    /** Picks the date in the screen's date picker. */
    private static void pick(doctorView screen, LocalDate date) {
        screen.findViewById(R.id.mydoc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so LocalDate's months 1 to 12 are shifted down by one;
        // for example, March, month 3, is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The positive button delivers the date to the screen, and idling afterwards lets any work
        // it posts run.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void departmentDoctorsListedWithFavouriteMark() {
        login();
        View[] rows = doctors(openCardiology(), "王建国", "李秀英");
        assertEquals("主任医师", text(rows[0], R.id.docinfowork));
        assertEquals("擅长高血压、冠心病的诊治", text(rows[0], R.id.docinfogood));
        // Counts are read from the stub rather than written out, so they follow whatever the stub
        // holds for each doctor.
        assertEquals(String.valueOf(stub.favoriteCount("101")), text(rows[0], R.id.favoritesid));
        // relativeLayout3 is gone for the first doctor and visible for the second, as the stub's
        // data for the logged-in user has it.
        assertEquals(View.GONE, rows[0].findViewById(R.id.relativeLayout3).getVisibility());
        assertEquals("副主任医师", text(rows[1], R.id.docinfowork));
        assertEquals(String.valueOf(stub.favoriteCount("102")), text(rows[1], R.id.favoritesid));
        assertEquals(View.VISIBLE, rows[1].findViewById(R.id.relativeLayout3).getVisibility());
    }

    @Test
    public void pickedDayListsThatDaysDoctors() {
        doctorView screen = openCardiology();
        doctors(screen, "王建国", "李秀英");
        LocalDate monday = LocalDate.now();
        // Steps forward to the next Monday, or keeps today if it is a Monday, which always falls
        // within the seven days the picker accepts.
        while (monday.getDayOfWeek() != DayOfWeek.MONDAY) {
            monday = monday.plusDays(1);
        }
        pick(screen, monday);
        // Only the first doctor works on that Monday, so the list shrinks to one row.
        doctors(screen, "王建国");
    }

    @Test
    public void onlyTodayToSevenDaysAheadArePicked() {
        doctorView screen = openCardiology();
        LocalDate today = LocalDate.now();
        // Yesterday and eight days ahead fall outside the range, while today and seven days ahead
        // are its two ends and are accepted.
        int[] offsets = {-1, 0, 7, 8};
        boolean[] accepted = {false, true, true, false};
        for (int i = 0; i < offsets.length; i++) {
            // Cleared each round so that a toast from an earlier pick cannot affect this round's
            // check.
            ShadowToast.reset();
            ListFragment before = fragment(screen, R.id.fragment_layout);
            pick(screen, today.plusDays(offsets[i]));
            if (accepted[i]) {
                // An accepted date replaces the list fragment and shows no notice; a refused one
                // keeps the same fragment and shows the notice toast.
                assertNotSame(before, fragment(screen, R.id.fragment_layout));
                assertNull(toast(R.id.noticedialogView));
            } else {
                assertSame(before, fragment(screen, R.id.fragment_layout));
                assertEquals("当前选择的时间不在预约时间范围内", toast(R.id.noticedialogView));
            }
        }
    }

    @Test
    public void sideMenuSwitchesToAnotherAreasDepartment() {
        doctorView screen = openCardiology();
        // Tapping the area header opens the side menu, whose list is the ListFragment list in the
        // right-hand menu container.
        screen.findViewById(R.id.linearhostexts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SlideMenu_right_Fragment menu = (SlideMenu_right_Fragment) fragment(screen, R.id.menu_layout_right);
        ListView list = menu.getListView();
        assertEquals("院区选择", text(menu.getView(), R.id.slidetitle));
        assertEquals("东院", text(AreaDepartmentTest.row(list, 2, 1), R.id.slidetext));

        // Choosing the second area loads that area's departments into the same menu list and
        // changes the menu title.
        list.performItemClick(null, 1, 1);
        waitUntil(() -> "科室选择".equals(text(menu.getView(), R.id.slidetitle)));
        assertEquals("眼科", text(AreaDepartmentTest.row(list, 2, 0), R.id.slidetext));
        assertEquals("口腔科", text(AreaDepartmentTest.row(list, 2, 1), R.id.slidetext));

        // Choosing the second department completes the choice: the doctor list reloads, and the
        // header shows the new area and department.
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        doctors(screen, "刘芳");
        assertEquals("东院", text(screen, R.id.hosdoctext));
        assertEquals("口腔科", text(screen, R.id.depdoctext));

        // The department header opens the menu straight at the departments of the area now chosen.
        screen.findViewById(R.id.lineardeptext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView departments = ((SlideMenu_right_Fragment) fragment(screen, R.id.menu_layout_right)).getListView();
        assertEquals("眼科", text(AreaDepartmentTest.row(departments, 2, 0), R.id.slidetext));
        departments.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        doctors(screen, "张伟");
        assertEquals("东院", text(screen, R.id.hosdoctext));
        assertEquals("眼科", text(screen, R.id.depdoctext));
    }
}
