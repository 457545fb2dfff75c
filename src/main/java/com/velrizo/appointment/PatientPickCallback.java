/*
 * Receives the patient chosen from a list and copies the name and card id into the personUI fields
 * that later steps read, then shows the name in nameText.
 */
package com.velrizo.appointment;

import android.view.View;

import com.velrizo.util.ListItemCallback;

class PatientPickCallback
        implements ListItemCallback {

    PatientPickCallback(personUI owner) {
        this.owner = owner;
    }

    public void onItemSelected(String name, String cardId) {
        owner.patientName = name;
        owner.cardId = cardId;
        owner.nameText.setText(owner.patientName);
        // The confirm button appears once an item is picked.
        owner.sureButton.setVisibility(View.VISIBLE);
    }

    final personUI owner;
}
