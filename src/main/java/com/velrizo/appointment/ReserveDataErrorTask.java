/*
 * Runnable built from a ReserveDataCallback and an error text. It reaches the activity through
 * owner.reserveUi and touches its views, so it belongs on the UI thread.
 */
package com.velrizo.appointment;

/**
 * Hides progress first so the indicator never stays up behind the error toast.
 */
class ReserveDataErrorTask implements Runnable {
	final ReserveDataCallback owner;
	private final String errorInfo;

	ReserveDataErrorTask(ReserveDataCallback reserveDataCallback, String errorInfo) {
		owner = reserveDataCallback;
		this.errorInfo = errorInfo;
	}

	@Override
	public void run() {
		owner.reserveUi.hideProgress();
		owner.reserveUi.showInfoToast(errorInfo);
	}
}
