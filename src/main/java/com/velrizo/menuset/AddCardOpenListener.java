/*
 * Opens addSickUI from the card list's add button, then finishes this cardDelete screen so it is
 * no longer on the back stack.
 */
package com.velrizo.menuset;

import android.content.Intent;
import android.view.View;

import com.velrizo.appointment.addSickUI;

class AddCardOpenListener implements View.OnClickListener {
    final cardDelete owner;

    AddCardOpenListener(cardDelete delete) {
        this.owner = delete;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(owner.getApplicationContext(), addSickUI.class);
        owner.startActivity(intent);
        owner.finish();
    }
}
