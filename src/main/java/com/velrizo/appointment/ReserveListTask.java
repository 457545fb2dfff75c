/*
 * Runs on the UI thread to store the received orders on the reservation screen, redraw the first
 * tab and hide progress.
 */
package com.velrizo.appointment;

import java.util.List;

class ReserveListTask implements Runnable {
	final ReserveDataCallback owner;
	private final List orderList;

	ReserveListTask(ReserveDataCallback reserveDataCallback, List orderList) {
		owner = reserveDataCallback;
		this.orderList = orderList;
	}

	@Override
	public void run() {
		owner.reserveUi.orders = orderList;
		// Skips the redraw once the activity is finishing, but still stores the orders and hides
		// progress.
		if (!owner.reserveUi.isFinishing()) {
			owner.reserveUi.showTab(0);
		}
		owner.reserveUi.hideProgress();
	}
}
