/*
 * On the UI thread, reports a failed department load with a toast and closes the progress dialog.
 */
package com.velrizo.appointment;

class ShowErrorTask implements Runnable {
    final SlideMenuCallback owner;
    private final String message;

    ShowErrorTask(SlideMenuCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    public void run() {
        // A failed load under flag "3" falls back to flag "1"; other flags are left as they are.
        if (owner.owner.flag.equals("3")) {
            owner.owner.flag = "1";
        }
        owner.owner.dismissProgressDialog();
        owner.owner.showToast(message);
    }
}
