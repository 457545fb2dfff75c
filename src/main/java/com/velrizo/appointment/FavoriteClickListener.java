/*
 * Click handler for the favourite control of DocReservertionUi. It reads the login flag and
 * collected at click time, not at construction, so it always acts on the activity's current
 * values.
 */
package com.velrizo.appointment;

import android.content.Intent;
import android.view.View;

import com.velrizo.menuset.loginActivity;

/**
 * When not logged in, only the login screen opens. When logged in, the doctor is added to
 * favourites if collected is false; otherwise removed.
 */
class FavoriteClickListener implements View.OnClickListener {
	final DocReservertionUi reserveUi;

	FavoriteClickListener(DocReservertionUi reserveUi) {
		this.reserveUi = reserveUi;
	}

	@Override
	public void onClick(View view) {
		if (!reserveUi.userPrefs.getQflag()) {
			Intent intent = new Intent();
			intent.setClass(reserveUi.getApplicationContext(), loginActivity.class);
			reserveUi.startActivity(intent);
		} else {
			if (!reserveUi.collected) {
				reserveUi.addFavorite();
			} else {
				reserveUi.removeFavorite();
			}
		}
	}
}
