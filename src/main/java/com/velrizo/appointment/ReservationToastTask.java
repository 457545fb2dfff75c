package com.velrizo.appointment;

/**
 * Hides progress before showing the failure message, as FavoriteFailTask does.
 */
class ReservationToastTask implements Runnable {
    private final String message;
    final DocReservationCallback parent;

    ReservationToastTask(DocReservationCallback callback, String msg) {
        this.parent = callback;
        this.message = msg;
    }

    @Override
    public void run() {
        this.parent.ui.hideProgress();
        this.parent.ui.showInfoToast(this.message);
    }
}
