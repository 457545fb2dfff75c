/*
 * Copies the doctor's favorite flag into ui.collected and sets the favorite button to match, with
 * the same pairing the add and remove tasks use: collected means unselected with "已收藏", otherwise
 * selected with "收藏".
 */
package com.velrizo.appointment;

import android.util.Log;

import com.velrizo.api.Doctor;

class FavoriteStateTask implements Runnable {
    final FavoriteCheckCallback parent;
    private final Doctor info;

    FavoriteStateTask(FavoriteCheckCallback callback,Doctor doctor) {
        this.parent = callback;
        this.info = doctor;
    }

    @Override
    public void run() {
        this.parent.ui.collected = this.info.isFavorite();
        Log.e(String.valueOf(this.parent.ui.collected),"isfavorable si");
        if (this.parent.ui.collected) {
            this.parent.ui.favoriteView.setSelected(false);
            this.parent.ui.favoriteView.setText("已收藏");
            return;
        }
        this.parent.ui.favoriteView.setSelected(true);
        this.parent.ui.favoriteView.setText("收藏");
    }
}
