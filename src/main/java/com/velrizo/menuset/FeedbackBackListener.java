/*
 * Back button handler for feedbackActivity; it only finishes the activity.
 */
package com.velrizo.menuset;

import android.view.View;

class FeedbackBackListener implements View.OnClickListener {
    final feedbackActivity activity;

    FeedbackBackListener(feedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
