/*
 * Feedback screen. initViews binds the contact and content fields and wires submit to
 * FeedbackSubmitListener and back to FeedbackBackListener; onCreate then toggles the soft keyboard
 * so typing can start in the focused content field.
 */
package com.velrizo.menuset;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrizo.appointment.BaseActivity;
import com.velrizo.appointment.R;

public class feedbackActivity extends BaseActivity {

    /**
     * The fields are package-private so FeedbackSubmitListener can read them, and they stay null
     * until initViews runs.
     */
    EditText contactInput = null;
    EditText contentInput = null;
    private ImageView backButton;
    private Button submitButton = null;
    private TextView titleView;

    private void initViews() {
        this.backButton = (ImageView) findViewById(R.id.titleback);
        this.titleView = (TextView) findViewById(R.id.titletext);
        this.titleView.setText("意见反馈");
        this.contactInput = (EditText) findViewById(R.id.feedback_contact_edit);
        this.contentInput = (EditText) findViewById(R.id.feedback_content_edit);
        // Focus goes to the content field, the one that must be non-empty for a submit to proceed.
        this.contentInput.requestFocus();
        this.submitButton = (Button) findViewById(R.id.submit_button);
        this.submitButton.setOnClickListener(new FeedbackSubmitListener(this));
        this.backButton.setOnClickListener(new FeedbackBackListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // initViews must follow setContentView, because findViewById finds nothing before the
        // layout is set.
        initViews();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
