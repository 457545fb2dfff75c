/*
 * Each outcome becomes a Runnable that receives this callback as its parent and reaches the
 * activity through parent.ui: FavoriteAddTask on true, FavoriteAddFailTask with the error text on
 * failure.
 */
package com.velrizo.appointment;

import com.velrizo.api.FavoriteCallback;

/**
 * Handles the add-favorite result. A false result changes nothing, and UI work is posted to the UI
 * thread.
 */
class FavoriteAddCallback implements FavoriteCallback {
    final DocReservertionUi ui;

    FavoriteAddCallback(DocReservertionUi ui) {
        this.ui = ui;
    }

    @Override
    public void onSuccess(boolean result) {
        if (result)
            ui.runOnUiThread(new FavoriteAddTask(this));
    }

    @Override
    public void onFailure(String err) {
        ui.runOnUiThread(new FavoriteAddFailTask(this, err));
    }
}
