/*
 * Takes the result of the card list request and hands both outcomes to the UI thread. Failure
 * shows the empty view, and success installs the returned list.
 */
package com.velrizo.menuset;

import com.velrizo.api.ListCallback;

import java.util.List;

class CardLoadCallback implements ListCallback {
    final cardDelete owner;

    CardLoadCallback(cardDelete delete) {
        this.owner = delete;
    }

    @Override
    public void onFailure(String errorMessage) {
        owner.runOnUiThread(new ShowCardEmptyRunnable(this));
    }

    @Override
    public void onSuccess(List cards) {
        owner.runOnUiThread(new ShowCardListRunnable(this, cards));
    }
}
