/*
 * Single-method listener that DatePickerDialog calls with itself and the picked date.
 */
package com.velrizo.Datepicker;

/**
 * Receives the date picked in a DatePickerDialog. The month is zero-based, as in Calendar.
 */
public interface DateSetCallback {
    void onDateSet(DatePickerDialog dialog, int year, int month, int day);
}
