/*
 * On submit, it checks that both ReNewPassword fields are non-empty and identical. It stops with
 * an error toast at the first failed check and only then calls submitNewPassword on the host.
 */
package com.velrizo.menuset;

import android.view.View;

class ReNewPasswordSubmitListener implements View.OnClickListener{
	final ReNewPassword host;
	
	ReNewPasswordSubmitListener(ReNewPassword host){
		this.host=host;
	}
	@Override
	public void onClick(View v) {
		 if (host.newPasswordInput.getText().toString().equals("")) {
			 host.showErrorToast("输入密码不能为空");
		    	return;
		    }
		 // Both empty checks share one message, so the user isn't told which field is blank.
		 if (host.renewPasswordInput.getText().toString().equals("")) {
			 host.showErrorToast("输入密码不能为空");
		    	return;
		    }
		 String newPassword=host.newPasswordInput.getText().toString();
		 String repeatedPassword=host.renewPasswordInput.getText().toString();
		 // The comparison is exact: "abc" and "abc " differ, as do different letter cases.
		 if (!newPassword.equals(repeatedPassword)) {
			 host.showErrorToast("两次输入密码不同");
			 return;
		}
		 host.submitNewPassword();
	}
}
