/*
 * On the UI thread after a failed feedback submission, shows the error message and hides the
 * progress that was shown when the submit began.
 */
package com.velrizo.menuset;

class ShowFeedbackErrorRunnable implements Runnable {
    final FeedbackCallback owner;

    private final String message;

    ShowFeedbackErrorRunnable(FeedbackCallback feedbackCallback, String message) {
        this.owner = feedbackCallback;
        this.message = message;
    }

    @Override
    public void run() {
        owner.owner.activity.showInfoToast(this.message);
        owner.owner.activity.hideProgress();
    }
}
