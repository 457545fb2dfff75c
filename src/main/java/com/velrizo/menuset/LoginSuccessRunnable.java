/*
 * On the UI thread after a successful login, hides progress, shows a success toast and closes
 * loginActivity.
 */
package com.velrizo.menuset;

class LoginSuccessRunnable implements Runnable {
    final LoginCallback owner;


    LoginSuccessRunnable(LoginCallback loginCallback) {
        this.owner = loginCallback;

    }

    @Override
    public void run() {
        owner.activity.hideProgress();
        owner.activity.showToast("登录成功");
        owner.activity.finish();
    }
}
