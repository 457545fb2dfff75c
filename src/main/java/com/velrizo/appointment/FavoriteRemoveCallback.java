/*
 * Removal counterpart of FavoriteAddCallback. Each outcome becomes a Runnable holding this
 * callback as parent, which reaches the activity through parent.ui: FavoriteRemoveTask on true,
 * FavoriteRemoveFailTask with the error text otherwise.
 */
package com.velrizo.appointment;

import com.velrizo.api.FavoriteCallback;

/**
 * Handles the remove-favorite result. Only a true result updates the UI, and failures show the
 * message.
 */
class FavoriteRemoveCallback implements FavoriteCallback {
    final DocReservertionUi ui;

    FavoriteRemoveCallback(DocReservertionUi ui) {
        this.ui = ui;
    }

    @Override
    public void onSuccess(boolean result) {
        if (result)
            ui.runOnUiThread(new FavoriteRemoveTask(this));
    }

    @Override
    public void onFailure(String err) {
        ui.runOnUiThread(new FavoriteRemoveFailTask(this, err));
    }
}
