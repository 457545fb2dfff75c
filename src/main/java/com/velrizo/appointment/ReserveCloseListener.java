/*
 * Click handler that finishes the reservation screen, whichever view it is attached to.
 */
package com.velrizo.appointment;

import android.view.View;

class ReserveCloseListener implements View.OnClickListener {
	final DocReservertionUi reserveUi;

	ReserveCloseListener(DocReservertionUi reserveUi) {
		this.reserveUi = reserveUi;
	}

	@Override
	public void onClick(View view) {
		reserveUi.finish();
	}
}
