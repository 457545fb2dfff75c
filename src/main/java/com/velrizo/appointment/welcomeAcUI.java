/*
 * Shows the welcome layout and then hands off to version checking or the main screen. The fetch
 * reply goes to WelcomeVersionCallback, an update prompt carries the fetched HospitalInfo to
 * WelcomeUpdateDialogCallback, and goToMain opens ChooseMainView.
 */
package com.velrizo.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.velrizo.api.HospitalInfo;
import com.velrizo.util.DialogFactory;

/**
 * Splash screen. After a 500 ms delay DelayedStartTask runs, and the version check or goToMain
 * continues from there.
 */
public class welcomeAcUI extends BaseActivity {
	Context context;
	void showUpdateDialog(HospitalInfo current) {
		DialogFactory.showMessageDialog(this.context, "获取最新版本应用", new WelcomeUpdateDialogCallback(this, current));
	}

	private void delayedStart() {
		// The Handler is created in onCreate, so the delayed task runs on the main thread.
		new Handler().postDelayed(new DelayedStartTask(this), 500);
	}

   final void fetchVersion() {
       HospitalInfo.fetch( new WelcomeVersionCallback(this));
	}

   final void goToMain() {
       Intent intentEntry = new Intent();
       intentEntry.setClass(getApplicationContext(), ChooseMainView.class);
       startActivity(intentEntry);
       // Finishing means back does not return to the splash; the fade transition is applied right
       // after.
       finish();
       overridePendingTransition(R.anim.fade, R.anim.hold);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_welcome,null);
        setContentView(view);
        // Set before the delayed start so showUpdateDialog has a Context.
        context = this;
        delayedStart();
    }
}
