package com.velrizo.appointment;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.velrizo.Datepicker.DatePickerDialog;

class OpenDatePickerListener implements View.OnClickListener {
    OpenDatePickerListener(doctorView owner, DatePickerDialog picker) {
        this.owner = owner;
        datePicker = picker;
    }

    /**
     * Years are limited to 1985 through 2028. The fragment is added under tag "datepicker" only
     * when the picker is not added yet.
     */
    public final void onClick(View view) {
        datePicker.setCancelable(true);
        datePicker.setYearRange(1985, 2028);
        if (!datePicker.isAdded()) {
            FragmentTransaction transaction = this.owner.fragmentManager.beginTransaction();
            transaction.add(datePicker, "datepicker");
            transaction.commit();
        }
    }

    private final DatePickerDialog datePicker;
    final doctorView owner;
}
