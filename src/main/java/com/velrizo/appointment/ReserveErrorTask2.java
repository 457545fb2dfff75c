package com.velrizo.appointment;

/**
 * Hides progress first so the indicator never stays up behind the error toast.
 */
class ReserveErrorTask2 implements Runnable {
	final ReserveDataCallback owner;
	private final String errorInfo;

	ReserveErrorTask2(ReserveDataCallback reserveDataCallback, String errorInfo) {
		owner = reserveDataCallback;
		this.errorInfo = errorInfo;
	}

	@Override
	public void run() {
		owner.reserveUi.hideProgress();
		owner.reserveUi.showInfoToast(errorInfo);
	}
}
