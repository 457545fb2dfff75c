/*
 * Result of the feedback submission, handed to the UI thread. Errors show the message, and any
 * success call shows the success toast whatever the boolean value is.
 */
package com.velrizo.menuset;

import com.velrizo.api.ResultCallback;

class FeedbackCallback implements ResultCallback {
    final FeedbackSubmitListener owner;

    FeedbackCallback(FeedbackSubmitListener feedbackSubmitListener) {
        this.owner = feedbackSubmitListener;
    }

    @Override
    public void onError(String errorMessage) {
        owner.activity.runOnUiThread(new ShowFeedbackErrorRunnable(this, errorMessage));
    }

    @Override
    public void onSuccess(boolean success) {
        owner.activity.runOnUiThread(new ShowFeedbackSuccessRunnable(this));
    }
}
