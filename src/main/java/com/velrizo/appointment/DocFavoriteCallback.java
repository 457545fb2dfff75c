package com.velrizo.appointment;

import com.velrizo.api.FavoriteCallback;

/**
 * Handles the remove-favorite result. Only a true result updates the UI, and failures show the
 * message.
 */
class DocFavoriteCallback implements FavoriteCallback {
    final DocReservertionUi ui;

    DocFavoriteCallback(DocReservertionUi ui) {
        this.ui = ui;
    }

    @Override
    public void onSuccess(boolean result) {
        if (result)
            ui.runOnUiThread(new FavoriteRemoveTask(this));
    }

    @Override
    public void onFailure(String err) {
        ui.runOnUiThread(new FavoriteFailTask(this, err));
    }
}
