/*
 * On the UI thread after a failed login, hides progress and shows the error message, leaving
 * loginActivity open for another attempt.
 */
package com.velrizo.menuset;

class ShowLoginErrorRunnable implements Runnable {
    final LoginCallback owner;

    private final String message;

    ShowLoginErrorRunnable(LoginCallback loginCallback, String errorMsg) {
        this.owner = loginCallback;
        this.message = errorMsg;
    }

    @Override
    public void run() {
        owner.activity.hideProgress();
        owner.activity.showInfoToast(this.message);
    }
}
