/*
 * Opens the addSickUII screen from personUI when a list confirm fires, by starting an activity
 * with an explicit intent built on the application context.
 */
package com.velrizo.appointment;

import android.content.Intent;

import com.velrizo.menuset.addSickUII;
import com.velrizo.util.ListConfirmCallback;

class AddSickNavigator implements ListConfirmCallback {
    AddSickNavigator(personUI owner) {
        this.owner = owner;
    }

    public void onConfirm() {
        Intent intent = new Intent();
        intent.setClass(owner.getApplicationContext(), addSickUII.class);
        owner.startActivity(intent);
    }

    final personUI owner;
}
