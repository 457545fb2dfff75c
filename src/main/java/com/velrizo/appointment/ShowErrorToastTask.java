/*
 * Runnable that shows an error as a toast built from the errordialog layout: it inflates the
 * layout, puts the message in its text view, then configures and shows a new Toast.
 */
package com.velrizo.appointment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows the error layout as a short centered toast and keeps it in activity.errorToast, replacing
 * any earlier one. It inflates views, so it is posted to the UI thread.
 */
class ShowErrorToastTask implements Runnable {
	final BaseActivity activity;
	private final String message;

	ShowErrorToastTask(BaseActivity baseActivity, String message) {
		activity = baseActivity;
		this.message = message;
	}

	@Override
	public void run() {
		// The inflated view becomes the toast's content through setView below, so it must contain
		// errdialogView.
		View layout = activity.getLayoutInflater().inflate(R.layout.errordialog,
				(ViewGroup) activity.findViewById(R.id.errortoast));
		final TextView textView = (TextView) layout.findViewById(R.id.errdialogView);
		textView.setText(message);
		// Assigned before it is configured, so errorToast already points to the new toast while it
		// is set up.
		activity.errorToast = new Toast(activity.getApplicationContext());
		activity.errorToast.setGravity(Gravity.CENTER, 0, 0);
		activity.errorToast.setDuration(Toast.LENGTH_SHORT);
		activity.errorToast.setView(layout);
		activity.errorToast.show();
	}
}
