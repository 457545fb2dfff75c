/*
 * Finishes webActivity when the bound close view is clicked.
 */
package com.velrizo.appointment;

import android.view.View;

class WebCloseListener implements View.OnClickListener {
    WebCloseListener(webActivity owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.finish();
    }

    final webActivity owner;
}
