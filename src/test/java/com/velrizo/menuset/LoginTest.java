/*
 * Drives the account screens against the stub and checks their toasts and the stored session.
 * Login refuses empty fields and wrong passwords before storing the flag, cookie and name;
 * registration checks the SMS code and logs the new user in; the forgotten-password flow moves
 * through three screens (phone, code, new password) and changes which password the stub accepts.
 * Each step waits for its toast before the next input, so the checks follow the order of the
 * screens' messages.
 */
package com.velrizo.menuset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.velrizo.StubTestBase;
import com.velrizo.appointment.R;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.httputil.UserPrefs;

import org.junit.Test;

/** The account screens: login, register and the forgotten password. */
public class LoginTest extends StubTestBase {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static UserPrefs prefs() {
        return ApplicationController.getInstance().getUserPrefs();
    }

    /** Logs in on the login screen and waits for the given toast. */
    private static loginActivity login(loginActivity login, String mobile, String password, String toast) {
        // Reuses the same screen, so each call overwrites both fields before submitting.
        type(login, R.id.accounts, mobile);
        type(login, R.id.password, password);
        click(login, R.id.loginin);
        waitForToast(toast);
        return login;
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPasswordThenStoresTheSession() {
        loginActivity login = launch(loginActivity.class);
        // The empty mobile is checked first, then the empty password, then the stub's password
        // check.
        login(login, "", PASSWORD, "用户名不能为空");
        login(login, MOBILE, "", "密码不能为空");
        login(login, MOBILE, "654321", "手机号或密码错误");
        // A refused login leaves the login flag unset.
        assertFalse(prefs().getQflag());
        login(login, MOBILE, PASSWORD, "登录成功");
        assertTrue(prefs().getQflag());
        assertNotEquals("", prefs().getCookie());
        assertEquals(MOBILE, prefs().getName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerRefusesAWrongCodeAndAnEmptyOneThenLogsTheNewUserIn() {
        loginActivity login = launch(loginActivity.class);
        click(login, R.id.registerview);
        RegisterPhoneActivity register = launch(waitForStarted(login));
        String mobile = "13900000001";
        type(register, R.id.reg_phone, mobile);
        type(register, R.id.reg_password, "secret8");
        // A code typed into reg_emial before any code was sent must be rejected.
        type(register, R.id.reg_emial, "123456");
        click(register, R.id.register_btn);
        waitForToast("验证码错误");
        assertFalse(register.isFinishing());
        assertFalse(prefs().getQflag());
        // Sending a code with the field cleared, then submitting, checks that an empty code is
        // refused.
        type(register, R.id.reg_emial, "");
        click(register, R.id.regsendcode);
        waitForToast("发送验证码成功");
        click(register, R.id.register_btn);
        waitForToast("验证码不能为空");
        // The stub's record of the code sent to this number is the one that must be accepted.
        type(register, R.id.reg_emial, stub.smsCode(mobile));
        click(register, R.id.register_btn);
        waitForToast("注册成功，欢迎使用");
        assertTrue(register.isFinishing());
        assertTrue(prefs().getQflag());
        assertEquals(mobile, prefs().getName());
        // The new account must then log in with the password chosen at registration.
        login(launch(loginActivity.class), mobile, "secret8", "登录成功");
    }

    @Test
    public void forgottenPasswordChecksTheCodeAndBothPasswordsThenResets() {
        loginActivity login = launch(loginActivity.class);
        click(login, R.id.forgetview);
        GetPhoneCode getCode = launch(waitForStarted(login));
        type(getCode, R.id.forgetreg_phone, MOBILE);
        click(getCode, R.id.forget_btn);
        PutPhoneCode putCode = launch(waitForStarted(getCode));
        String code = stub.smsCode(MOBILE);
        // Picks a six-digit value that surely differs from the real code, so the first attempt
        // always fails.
        type(putCode, R.id.code_pass, code.equals("000000") ? "111111" : "000000");
        click(putCode, R.id.code_put);
        waitForToast("验证码错误");
        type(putCode, R.id.code_pass, code);
        click(putCode, R.id.code_put);
        ReNewPassword renew = launch(waitForStarted(putCode));
        type(renew, R.id.new_password, "newpass1");
        type(renew, R.id.renew_password, "newpass2");
        click(renew, R.id.renewpassword_btn);
        waitForToast("两次输入密码不同");
        type(renew, R.id.renew_password, "newpass1");
        click(renew, R.id.renewpassword_btn);
        waitForToast("修改密码成功");
        // After the reset, the flow returns to a login screen.
        loginActivity again = launch(waitForStarted(renew));
        // The old password no longer works, and the new one does.
        login(again, MOBILE, PASSWORD, "手机号或密码错误");
        login(again, MOBILE, "newpass1", "登录成功");
    }
}
