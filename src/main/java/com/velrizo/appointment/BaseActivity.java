/*
 * Base screen for the app's activities: it registers each instance with ActivityStack while it
 * lives, offers toast helpers that post to the UI thread, and owns one lazily built progress
 * dialog.
 */
package com.velrizo.appointment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.velrizo.util.ActivityStack;
import com.velrizo.util.ProgressDialog;

public class BaseActivity extends FragmentActivity {

    private ProgressDialog progressDialog = null;

    Toast successToast;
	Toast warningToast;
	Toast errorToast;
    
    /**
     * Null or empty text is ignored; the toast is posted with runOnUiThread, so callers on
     * background threads can use it.
     */
    public void showToast(String info) {
		if (TextUtils.isEmpty(info)) {
			return;
		}
		runOnUiThread(new ShowSuccessToastTask(this, info));
    }
    
    public void showInfoToast(String info) {		
		if (TextUtils.isEmpty(info)) {
			return;
		}
		runOnUiThread(new ShowNoticeToastTask(this,info));	
	}
    
    public void showErrorToast(String info) {
		if (TextUtils.isEmpty(info)) {
			return;
		}
		runOnUiThread(new ShowErrorToastTask(this, info));
	}
    
    /**
     * Builds the dialog only when none exists, so repeated calls reuse and re-show the same one.
     */
    public void showProgress() {
		if (progressDialog == null) {
			progressDialog = ProgressDialog.create(this);
			progressDialog.setMessage("加载中...");
			progressDialog.setCanceledOnTouchOutside(false);
		}

		progressDialog.show();
	}
	
	/**
	 * Clearing the field makes the next showProgress build a new dialog.
	 */
	public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
	}
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.addActivity(this);
	}
    
    @Override
	protected void onDestroy() {
		ActivityStack.removeActivity(this);
		hideProgress();
		super.onDestroy();
	}
    
}
