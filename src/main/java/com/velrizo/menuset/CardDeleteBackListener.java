/*
 * Back button handler for the card list screen; it only finishes the activity.
 */
package com.velrizo.menuset;

import android.view.View;

class CardDeleteBackListener implements View.OnClickListener {
    final cardDelete owner;

    CardDeleteBackListener(cardDelete delete) {
        this.owner = delete;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
