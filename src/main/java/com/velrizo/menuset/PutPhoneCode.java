/*
 * Second recovery step: it tells the user which number received the code and waits for the code
 * entry. The phone and the expected code hash arrive as the "phone" and "valuecode" extras set by
 * SendCodeCallback. Back, verify and resend are handled by separate listener classes that reach
 * this activity's package-private fields. The resend control starts disabled, and a
 * PutPhoneCodeCountdown thread starts as soon as the views are wired.
 */
package com.velrizo.menuset;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrizo.api.UserApi;
import com.velrizo.appointment.BaseActivity;
import com.velrizo.appointment.R;

public class PutPhoneCode extends BaseActivity {
    private TextView noticeText;
    private Button submitButton;
    private TextView titleText;
    private ImageView backButton;
    TextView resendButton;
    EditText codeInput;
    String phone;
    String expectedCodeHash;
    PutPhoneCodeHandler handler;

    private void readIntentExtras() {
        // The handler is created here, before initViews starts the countdown thread, so it exists
        // by the time that thread runs and when onDestroy clears it.
        this.handler = new PutPhoneCodeHandler(this, this);
        Intent intent = this.getIntent();
        this.phone = intent.getStringExtra("phone");
        this.expectedCodeHash = intent.getStringExtra("valuecode");
    }

    private void initViews() {
        this.noticeText = (TextView) this.findViewById(R.id.codenotice);
        this.noticeText.setText("已经向" + this.phone + "发送了" + "短信验证码");
        this.resendButton = (TextView) this.findViewById(R.id.code_reput);
        this.resendButton.setEnabled(false);
        this.codeInput = (EditText) this.findViewById(R.id.code_pass);
        this.submitButton = (Button) this.findViewById(R.id.code_put);
        this.titleText = (TextView) this.findViewById(R.id.titletext);
        this.backButton = (ImageView) this.findViewById(R.id.titleback);
        this.titleText.setText("验证手机");
        this.backButton.setOnClickListener(new PhoneCodeBackListener(this));
        this.submitButton.setOnClickListener(new VerifyCodeListener(this));
        this.resendButton.setOnClickListener(new ResendCodeListener(this));
        new Thread(new PutPhoneCodeCountdown(this)).start();
    }

    /**
     * Sends the same "forget" request to the stored phone, not to anything typed on this screen;
     * CodeSendCallback handles the outcome.
     */
    final void resendCode() {
        this.showProgress();
        UserApi.sendVerify(this.phone, "forget", new CodeSendCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.getphonecode);
        // The extras must be read before initViews, because the notice text is built from the
        // phone.
        this.readIntentExtras();
        this.initViews();
    }

    @Override
    protected void onDestroy() {
        this.hideProgress();
        // Clears every message and callback still queued on the handler, so none runs against this
        // activity after it is destroyed.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
