/*
 * Forwards the visit-list outcome to the UI thread with runOnUiThread: errors go to
 * ReserveDataErrorTask, and the order list goes to ReserveListTask, which updates the reservation
 * screen.
 */
package com.velrizo.appointment;

import java.util.List;

class ReserveDataCallback implements com.velrizo.api.VisitListCallback {
	final DocReservertionUi reserveUi;

	ReserveDataCallback(DocReservertionUi reserveUi) {
		this.reserveUi = reserveUi;
	}

	@Override
	public void onError(String errorInfo) {
		reserveUi.runOnUiThread(new ReserveDataErrorTask(this, errorInfo));
	}

	@Override
	public void onSuccess(List orderList) {
		reserveUi.runOnUiThread(new ReserveListTask(this, orderList));
	}
}
