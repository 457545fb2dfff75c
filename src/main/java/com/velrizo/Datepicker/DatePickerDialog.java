/*
 * Keeps the start date from newInstance and the year range from setYearRange in fields.
 * onCreateDialog builds the platform dialog from those fields, and the platform's onDateSet is
 * relayed to the stored callback. Because the fields are read only when the dialog is created,
 * setYearRange must be called before the dialog is shown.
 */
package com.velrizo.Datepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Dialog fragment that hands the picking to the platform's date picker, limited to a year range
 * and starting on the given date. The pick goes to the DateSetCallback.
 */
public class DatePickerDialog extends DialogFragment implements
        android.app.DatePickerDialog.OnDateSetListener {

    /**
     * Set only by newInstance, and onDateSet calls it with no check, so instances are expected to
     * come from newInstance.
     */
    private DateSetCallback callback;
    private int year;
    private int month;
    private int day;
    /**
     * Used when setYearRange is never called; both bounds are inclusive whole years.
     */
    private int minYear = 1900;
    private int maxYear = 2100;

    /**
     * month is zero-based. The platform picker has no vibration, so vibrate is not used.
     */
    public static DatePickerDialog newInstance(DateSetCallback callback, int year, int month,
                                               int day, boolean vibrate) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callback = callback;
        dialog.year = year;
        dialog.month = month;
        dialog.day = day;
        return dialog;
    }

    public void setYearRange(int minYear, int maxYear) {
        this.minYear = minYear;
        this.maxYear = maxYear;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(), this,
                year, month, day);
        // From January 1 of the first year to December 31 of the last.
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day, so both bounds fall at midnight instead of taking
        // on the hours of now.
        calendar.clear();
        calendar.set(minYear, Calendar.JANUARY, 1);
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        // Reusing the cleared calendar keeps the time at midnight, so the maximum is the start of
        // December 31.
        calendar.set(maxYear, Calendar.DECEMBER, 31);
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Forwards this fragment rather than the platform view, with the values as the picker
        // reports them.
        callback.onDateSet(this, year, month, day);
    }
}
