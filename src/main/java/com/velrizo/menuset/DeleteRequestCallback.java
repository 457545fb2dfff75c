/*
 * Result of the delete-card request. Success does nothing, since DeleteCardCallback has already
 * removed the card locally, and failure posts an error toast to the UI thread.
 */
package com.velrizo.menuset;

import com.velrizo.api.ConnectionCallback;

class DeleteRequestCallback implements ConnectionCallback {
    final cardDelete owner;

    DeleteRequestCallback(cardDelete delete) {
        this.owner = delete;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String errorMessage) {
        owner.runOnUiThread(new ShowDeleteErrorRunnable(this, errorMessage));
    }
}
