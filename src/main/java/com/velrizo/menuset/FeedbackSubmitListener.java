/*
 * Submit handler for feedback. It reads the trimmed content and contact text, encodes both with
 * NameCodec, and sends them unless the content is empty.
 */
package com.velrizo.menuset;

import android.view.View;

import com.velrizo.api.UserApi;
import com.velrizo.httputil.NameCodec;

class FeedbackSubmitListener implements View.OnClickListener {
    final feedbackActivity activity;

    FeedbackSubmitListener(feedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String content = activity.contentInput.getText().toString().trim();
        String contact = activity.contactInput.getText().toString().trim();
        String encodedContent = NameCodec.encode(content);
        String encodedContact = NameCodec.encode(contact);

        // Only the content is required: empty content shows an error and nothing is sent, while an
        // empty contact still goes out.
        if (content.equals("")) {
            activity.showErrorToast("输入的反馈信息不能为空");
        } else {
            activity.showProgress();
            UserApi.submitFeedback(encodedContent, encodedContact, new FeedbackCallback(this));
        }
    }
}
