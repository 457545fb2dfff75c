/*
 * After feedback is submitted, shows a success toast and hides progress; the feedback screen stays
 * open.
 */
package com.velrizo.menuset;

class ShowFeedbackSuccessRunnable implements Runnable {
    final FeedbackCallback owner;

    ShowFeedbackSuccessRunnable(FeedbackCallback holder) {
        this.owner = holder;
    }

    @Override
    public void run() {
        owner.owner.activity.showToast("意见反馈成功");
        owner.owner.activity.hideProgress();
    }
}
