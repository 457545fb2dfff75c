/*
 * Closes the addSickUI screen when its back image is tapped, by finishing the activity.
 */
package com.velrizo.appointment;

import android.view.View;

class CloseButtonListener implements View.OnClickListener {
    CloseButtonListener(addSickUI owner) {
        this.owner = owner;
    }

    public final void onClick(View v) {
        owner.finish();
    }

    final addSickUI owner;
}
