/*
 * Registration screen. The send-code button requires non-empty phone and password, then requests a
 * "register" code and starts a RegisterPhoneCountdown thread. The register button hashes the
 * entered code and compares it with expectedCodeHash before calling UserApi.register with the
 * credentials hash and the shared UserPrefs. expectedCodeHash is package-private and is not
 * assigned in this class. Until it holds a value, every comparison fails and the code-error toast
 * is shown.
 */
package com.velrizo.menuset;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrizo.api.UserApi;
import com.velrizo.appointment.BaseActivity;
import com.velrizo.appointment.R;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.httputil.NameCodec;
import com.velrizo.httputil.UserPrefs;

@SuppressLint("HandlerLeak")
public class RegisterPhoneActivity extends BaseActivity implements View.OnClickListener {
    String expectedCodeHash;
    private Button registerButton;
    private ImageView backButton;
    private EditText phoneInput;
    private EditText passwordInput;
    private EditText codeInput;
    private TextView titleText;
    private UserPrefs session;
    private Context context;
    TextView sendCodeButton;
    RegisterPhoneHandler handler;

    /**
     * Reads the phone field at the time of the call; the number is not stored, so later edits
     * change what submitRegistration hashes.
     */
    private void requestRegisterCode() {
        this.showProgress();
        UserApi.sendVerify(this.phoneInput.getText().toString(), "register",
                new RegisterPhoneMessageCallback(this));
    }

    private void submitRegistration() {
        String phone = this.phoneInput.getText().toString();
        String password = this.passwordInput.getText().toString();
        String code = this.codeInput.getText().toString();
        String phoneHash = NameCodec.digest("MD5", phone);
        String passwordHash = NameCodec.digest("MD5", password);
        // The credentials hash is computed before the code check, so it is built even when
        // registration is rejected. It uses the same MD5(MD5(phone) + "*###*" + MD5(password))
        // form as the password reset.
        String credentialsHash = NameCodec.digest("MD5", phoneHash + "*###*" + passwordHash);
        if (code.equals("") || code.equals(null)) {
            this.showErrorToast("验证码不能为空");
        } else {
            // The code is checked by the same two-level derivation with the code in place of the
            // password. It matches only if expectedCodeHash was built from this exact phone and
            // code, so changing the phone after requesting a code also fails.
            String codeHashfull = NameCodec.digest("MD5", NameCodec.digest("MD5", phone) + "*###*"
                    + NameCodec.digest("MD5", code));
            if (codeHashfull.equals(this.expectedCodeHash)) {
                this.showProgress();
                UserApi.register(credentialsHash, phone, code, this.session,
                        new RegisterPhoneResultCallback(this));
            } else {
                this.showErrorToast("验证码错误");
            }
        }
    }

    public void initViews() {
        // The handler is created first, before any click can start the countdown thread.
        this.handler = new RegisterPhoneHandler(this, this);
        this.registerButton = (Button) this.findViewById(R.id.register_btn);
        this.backButton = (ImageView) this.findViewById(R.id.titleback);
        this.sendCodeButton = (TextView) this.findViewById(R.id.regsendcode);
        this.sendCodeButton.setEnabled(true);
        this.sendCodeButton.setText("获取验证码");
        this.sendCodeButton.setTextColor(this.getResources().getColor(
                R.color.dialogTxtColor));
        this.registerButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.sendCodeButton.setOnClickListener(this);
        this.phoneInput = (EditText) this.findViewById(R.id.reg_phone);
        this.passwordInput = (EditText) this.findViewById(R.id.reg_password);
        this.codeInput = (EditText) this.findViewById(R.id.reg_emial);
        // The session comes from the ApplicationController singleton and is passed to
        // UserApi.register along with the credentials.
        this.session = ApplicationController.getInstance().getUserPrefs();
        this.titleText = (TextView) this.findViewById(R.id.titletext);
        this.titleText.setText("用户注册");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.regsendcode: {
                String phone = this.phoneInput.getText().toString();
                String password = this.passwordInput.getText().toString();
                // Each failed check breaks out of the switch, so no code request is sent and no
                // countdown starts.
                if (phone.equals("") || phone.equals(null)) {
                    this.showErrorToast("用户名不能为空");
                    break;
                }
                if (password.equals("") || password.equals(null)) {
                    this.showErrorToast("密码不能为空");
                    break;
                }
                this.requestRegisterCode();
                // The countdown starts right after the request is issued, not after it succeeds,
                // so it runs even when sending the code fails.
                new Thread(new RegisterPhoneCountdown(this)).start();
                break;
            }
            case R.id.register_btn: {
                this.submitRegistration();
                break;
            }
            // Last case, so it needs no break; ids not listed are ignored.
            case R.id.titleback:
                this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_register);
        this.context = this;
        this.initViews();
    }
}
