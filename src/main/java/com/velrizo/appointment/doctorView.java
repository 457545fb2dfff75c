/*
 * Doctor-list screen: a fragment listing doctors for one department sits beside a right-hand
 * drawer menu for switching hospital or department. onCreate reads the ids and names passed in the
 * Intent, adds the list and menu fragments and wires the clicks. Tapping the hospital or
 * department bar sets flag and reopens the drawer with a new menu fragment; onResult, the
 * ResultCallback entry point, then replaces the list for the chosen department. Picking a date
 * replaces the list too, but only for today up to seven days ahead. depId, hosId, areaId and
 * hosName are shared state that is read whenever fragment arguments are built.
 */
package com.velrizo.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrizo.Datepicker.DateSetCallback;
import com.velrizo.Datepicker.DatePickerDialog;
import com.velrizo.httputil.ResultCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class doctorView extends BaseActivity implements View.OnClickListener,
		DateSetCallback, ResultCallback {
	private DrawerLayout drawerLayout;
	private FrameLayout menuLayoutRight;
	private String depId;
	android.support.v4.app.FragmentManager fragmentManager;
	/**
	 * Rebuilt each time the drawer is opened from a bar; only showFragment(4) reuses an existing
	 * instance.
	 */
	private SlideMenu_right_Fragment rightMenuFragment;
	/**
	 * Refers to the list fragment in fragment_layout; date picks and onResult replace it.
	 */
	private doclistFragView docListFragment;
	private String hosId;
	private String areaId;
	private RelativeLayout hospitalLayout, departmentLayout;
	private TextView hosTextView, depTextView;
	private ImageView backButton;
	/**
	 * Sent to the side menu as "flag": onClick sets "1" for the hospital bar and "2" for the
	 * department bar; it starts as "2".
	 */
	private String flag = "2";
	private LinearLayout myDocLayout;
	private String hosName;
	private String depName;
	/**
	 * Never reassigned, so the list built at startup and after onResult gets an empty date; a
	 * picked date is passed only in onDateSet.
	 */
	private String docDate = "";

	/**
	 * Commits exactly one transaction per call. Indexes 0 and 1 always build a new menu fragment
	 * and open the drawer; 2 and 4 add the list or the menu once and afterwards only show them;
	 * any other index commits an empty transaction.
	 */
	private void showFragment(int index) {
		android.support.v4.app.FragmentTransaction transaction = fragmentManager
				.beginTransaction();
		switch (index) {
		case 0:
			rightMenuFragment = new SlideMenu_right_Fragment();
			Bundle mybundle1 = new Bundle();
			mybundle1.putString("flag", flag);
			mybundle1.putString("hosid", hosId);
			// Index 0 sends an empty area id, while index 1 sends the current areaId.
			mybundle1.putString("areaid", "");
			mybundle1.putString("hosname", hosName);
			rightMenuFragment.setArguments(mybundle1);
			transaction.replace(R.id.menu_layout_right,
					rightMenuFragment);
			drawerLayout.openDrawer(menuLayoutRight);
			break;
		case 1:
			rightMenuFragment = new SlideMenu_right_Fragment();
			Bundle mybundle = new Bundle();
			mybundle.putString("flag", flag);
			mybundle.putString("hosname", hosName);
			mybundle.putString("hosid", hosId);
			mybundle.putString("areaid", areaId);
			rightMenuFragment.setArguments(mybundle);
			transaction.replace(R.id.menu_layout_right,
					rightMenuFragment);
			drawerLayout.openDrawer(menuLayoutRight);
			break;
		case 2:
			// Uses add, not replace, so a second call keeps the existing fragment with its old
			// arguments and only shows it.
			if (docListFragment == null) {
				docListFragment = new doclistFragView();
				Bundle bundle4 = new Bundle();
				bundle4.putString("depid", depId);
				bundle4.putString("hosid", hosId);
				bundle4.putString("areaid", areaId);
				bundle4.putString("docdate", docDate);
				docListFragment.setArguments(bundle4);
				transaction.add(R.id.fragment_layout,
						docListFragment);
			} else {
				transaction.show(docListFragment);
			}
			break;
		case 4:
			// At startup the field is still null, so the menu is added to the drawer container
			// without opening the drawer.
			if (rightMenuFragment == null) {
				rightMenuFragment = new SlideMenu_right_Fragment();
				Bundle bundle1 = new Bundle();
				bundle1.putString("flag", flag);
				bundle1.putString("hosname", hosName);
				bundle1.putString("hosid", hosId);
				bundle1.putString("areaid", areaId);
				rightMenuFragment.setArguments(bundle1);
				transaction.add(R.id.menu_layout_right,
						rightMenuFragment);
			} else {
				transaction.show(rightMenuFragment);
			}
			break;
		}
		transaction.commit();
	}

	/**
	 * Builds a yyyyMMdd string for the picked day and for today and parses both with the same
	 * format, so times of day drop out and whole days are compared.
	 */
	@Override
	public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
		Date dateDefined = null;
		Date dateToday = null;
		String format;
		// month is zero-based, hence the +1; dateSet stays unpadded, e.g. month index 2 and day 5
		// end in "-3-5".
		String dateSet = year + "-" + (month + 1) + "-" + day;
		// Pads month and day to two digits so the string fits yyyyMMdd, e.g. month index 2 and day
		// 5 give "0305", while month index 10 and day 12 give "1112".
		if (month + 1 < 10 && day < 10) {
			format = year + "0" + (month + 1) + "0" + day;
		} else if (month + 1 < 10 && day >= 10) {
			format = year + "0" + (month + 1) + day;
		} else if (month + 1 >= 10 && day < 10) {
			format = year + "" + (month + 1) + "0" + day;
		} else {
			format = year + "" + (month + 1) + day;
		}
		// Today goes through the same padding, so both strings parse to midnight.
		Calendar calendarNow = Calendar.getInstance();

		int yearNow = calendarNow.get(Calendar.YEAR);
		int monthNow = calendarNow.get(Calendar.MONTH);
		int dayNow = calendarNow.get(Calendar.DATE);
		String formatNow;
		if (monthNow + 1 < 10 && dayNow < 10) {
			formatNow = yearNow + "0" + (monthNow + 1) + "0" + dayNow;
		} else if (monthNow + 1 < 10 && dayNow >= 10) {
			formatNow = yearNow + "0" + (monthNow + 1) + dayNow;
		} else if (monthNow + 1 >= 10 && dayNow < 10) {
			formatNow = yearNow + "" + (monthNow + 1) + "0" + dayNow;
		} else {
			formatNow = yearNow + "" + (monthNow + 1) + dayNow;
		}
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");

		try {
			dateDefined = df.parse(format);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		try {
			dateToday = df.parse(formatNow);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		GregorianCalendar nowDay = new GregorianCalendar();
		GregorianCalendar pickedDay = new GregorianCalendar();
		nowDay.setTime(dateToday);
		pickedDay.setTime(dateDefined);
		// Difference in milliseconds between the two midnights.
		long millis = pickedDay.getTimeInMillis() - nowDay.getTimeInMillis();
		// The long division happens before widening to double, so diff is a whole number of days,
		// e.g. three days ahead gives 259200000 / 86400000 = 3.
		double diff = millis / (24 * 60 * 60 * 1000);
		// only days from today up to a week ahead can be booked
		if (diff >= 0 && diff <= 7) {
			// A new list fragment carrying the picked date replaces the current one, unlike
			// showFragment(2), which would keep the old one.
			android.support.v4.app.FragmentTransaction transaction = fragmentManager
					.beginTransaction();
			docListFragment = new doclistFragView();
			Bundle bundle = new Bundle();
			bundle.putString("depid", depId);
			bundle.putString("hosid", hosId);
			bundle.putString("areaid", areaId);
			bundle.putString("docdate", dateSet);
			docListFragment.setArguments(bundle);
			transaction
					.replace(R.id.fragment_layout, docListFragment);
			transaction.commit();
			// Makes the mydoc layout visible after a pick that falls in range.
			myDocLayout.setVisibility(View.VISIBLE);
		} else {
			if (!dateSet.equals("")) {
				// Past days, or days more than seven ahead, show this toast and leave the current
				// list in place.
				showInfoToast("当前选择的时间不在预约时间范围内");
			}
		}

	}

	/**
	 * Called back from the side menu. Stores depId, areaId and the shown area name in hosName,
	 * but leaves the hosId field unchanged; the new list gets the hosid argument directly.
	 */
	@Override
	public void onResult(String did, String hosid, String areaid,
			String hospital, String department) {
		depId = did;
		areaId = areaid;
		// The drawer closes before the list is rebuilt for the chosen department.
		drawerLayout.closeDrawer(menuLayoutRight);
		hosName = hospital;
		hosTextView.setText(hospital);
		depTextView.setText(department);

		android.support.v4.app.FragmentTransaction transaction = fragmentManager
				.beginTransaction();
		// The new fragment uses the empty docDate, so any date picked earlier is not carried over.
		docListFragment = new doclistFragView();

		Bundle bundle2 = new Bundle();
		bundle2.putString("depid", depId);
		bundle2.putString("docdate", docDate);
		bundle2.putString("areaid", areaId);
		bundle2.putString("hosid", hosid);
		docListFragment.setArguments(bundle2);
		transaction
				.replace(R.id.fragment_layout, docListFragment);
		transaction.commit();

	}

	/**
	 * Both bars reopen the drawer with a freshly built menu, and flag is passed along to say which
	 * bar opened it.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.linearhostexts:
			flag = "1";
			showFragment(0);
			break;
		case R.id.lineardeptext:
			flag = "2";
			showFragment(1);
			break;
		// Other views' clicks are ignored.
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor);
		// Extras come from the department-list click; a missing extra leaves its field null.
		Intent i = getIntent();
		depId = i.getStringExtra("depid");
		hosId = i.getStringExtra("hosid");
		areaId = i.getStringExtra("areaid");
		hosName = i.getStringExtra("hosString");
		depName = i.getStringExtra("depString");

		backButton = (ImageView) findViewById(R.id.back2);
		backButton.setOnClickListener(new FinishClickListener(this));

		myDocLayout = (LinearLayout) findViewById(R.id.mydoc);
		Calendar calendar = Calendar.getInstance();
		// The picker opens at today's date and reports back through onDateSet.
		DatePickerDialog datePicker = DatePickerDialog.newInstance(this,
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DATE), true);
		myDocLayout.setOnClickListener(new OpenDatePickerListener(this,
				datePicker));

		hosTextView = (TextView) findViewById(R.id.hosdoctext);
		depTextView = (TextView) findViewById(R.id.depdoctext);
		hosTextView.setText(hosName);
		depTextView.setText(depName);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		menuLayoutRight = (FrameLayout) findViewById(R.id.menu_layout_right);
		// Must be set before showFragment, which uses it for every transaction.
		fragmentManager = getSupportFragmentManager();
		// Index 2 adds the doctor list using the Intent values and the empty date; index 4 adds
		// the menu to the drawer container without opening it.
		showFragment(2);
		showFragment(4);

		// The bars route their clicks to onClick only after both fragments are in place.
		hospitalLayout = (RelativeLayout) findViewById(R.id.linearhostexts);
		departmentLayout = (RelativeLayout) findViewById(R.id.lineardeptext);
		hospitalLayout.setOnClickListener(this);
		departmentLayout.setOnClickListener(this);
	}

}
