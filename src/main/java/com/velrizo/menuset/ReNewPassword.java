/*
 * Final recovery step. It reads the "phone" and "code" extras, takes the new password, and sends
 * the phone, a derived credentials hash and the code to UserApi.resetPassword.
 * ReNewPasswordCallback receives the result, and back and submit are routed through their own
 * listener classes.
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
import com.velrizo.httputil.NameCodec;

public class ReNewPassword extends BaseActivity {
    EditText newPasswordInput;
    EditText renewPasswordInput;
    private Button submitButton;
    private TextView titleText;
    private ImageView backButton;
    private String phone;
    private String code;

    private void readIntentExtras() {
        Intent intent = this.getIntent();
        this.phone = intent.getStringExtra("phone");
        this.code = intent.getStringExtra("code");
    }

    private void initViews() {
        this.backButton = (ImageView) this.findViewById(R.id.titleback);
        this.titleText = (TextView) this.findViewById(R.id.titletext);
        this.titleText.setText("重置密码");
        this.newPasswordInput = (EditText) this.findViewById(R.id.new_password);
        this.renewPasswordInput = (EditText) this.findViewById(R.id.renew_password);
        this.submitButton = (Button) this.findViewById(R.id.renewpassword_btn);
        this.backButton.setOnClickListener(new ReNewPasswordBackListener(this));
        this.submitButton.setOnClickListener(new ReNewPasswordSubmitListener(this));
    }

    /**
     * The credentials hash is MD5 of MD5(phone) + "*###*" + MD5(new password), the same derivation
     * RegisterPhoneActivity uses when registering. The raw password is never passed to UserApi,
     * only this hash. The progress indicator is shown before the digests are computed.
     */
    final void submitNewPassword() {
        this.showProgress();
        String phoneHash = NameCodec.digest("MD5", this.phone);
        String passwordHash = NameCodec.digest("MD5", this.newPasswordInput.getText().toString());
        String credentialsHash = NameCodec.digest("MD5",
                phoneHash + "*###*" + passwordHash);
        UserApi.resetPassword(this.phone, credentialsHash, this.code, new ReNewPasswordCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.renewpassword);
        this.readIntentExtras();
        this.initViews();
    }
}
