/*
 * After the card list request fails, shows cardDelete's empty view, whose retry button reloads,
 * and hides the progress indicator.
 */
package com.velrizo.menuset;

import android.view.View;

class ShowCardEmptyRunnable implements Runnable {
    final CardLoadCallback owner;

    ShowCardEmptyRunnable(CardLoadCallback cardLoadCallback) {
        this.owner = cardLoadCallback;
    }

    @Override
    public void run() {
        owner.owner.emptyView.setVisibility(View.VISIBLE);
        owner.owner.hideProgress();
    }
}
