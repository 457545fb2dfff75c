package com.velrizo.appointment;

/**
 * Shows the failure message only. Unlike FavoriteFailTask, it does not hide the progress.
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
        this.parent.ui.showInfoToast(this.message);
    }
}
