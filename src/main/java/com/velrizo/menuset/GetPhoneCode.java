/*
 * First screen of password recovery. It takes a phone number and asks UserApi to send a
 * verification code with the "forget" purpose. SendCodeCallback then either opens PutPhoneCode or
 * shows the error. The progress indicator is shown before the request starts.
 */
package com.velrizo.menuset;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrizo.api.UserApi;
import com.velrizo.appointment.BaseActivity;
import com.velrizo.appointment.R;

public class GetPhoneCode extends BaseActivity implements View.OnClickListener {
    private Button submitButton;
    private TextView titleText;
    private ImageView backButton;
    private EditText phoneInput;

    private void initViews() {
        backButton = (ImageView) this.findViewById(R.id.titleback);
        titleText = (TextView) this.findViewById(R.id.titletext);
        phoneInput = (EditText) this.findViewById(R.id.forgetreg_phone);
        submitButton = (Button) this.findViewById(R.id.forget_btn);
        this.submitButton.setOnClickListener(this);
        this.titleText.setText("找回密码");
        this.backButton.setOnClickListener(this);
    }

    private void submitPhone() {
        String phone = this.phoneInput.getText().toString();
        // Only an empty field is rejected here; whitespace or a malformed number still goes to the
        // server.
        if (phone.equals("")) {
            this.showErrorToast("输入的电话不能为空");
        } else {
            this.showProgress();
            // The phone string is captured in the callback, so the next screen receives the number
            // actually submitted even if the field is edited while the request runs.
            UserApi.sendVerify(phone, "forget", new SendCodeCallback(this, phone));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_btn:
                this.submitPhone();
                return;
            case R.id.titleback:
                this.finish();
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.forget_password);
        this.initViews();
    }
}
