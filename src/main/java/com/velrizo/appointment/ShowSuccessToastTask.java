/*
 * Builds and shows a centered short toast from the success layout, with the message set in its
 * sucdialogView text, and stores that toast in successToast.
 */
package com.velrizo.appointment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

class ShowSuccessToastTask implements Runnable {
    ShowSuccessToastTask(BaseActivity owner, String info) {
        this.owner = owner;
        message = info;
    }

    public void run() {
        // The view found under logintoast in the activity is the inflation root; the toast's own
        // views come from the sucessdialog layout.
        View toastRoot = owner.getLayoutInflater().inflate(R.layout.sucessdialog,
                (ViewGroup) owner.findViewById(R.id.logintoast));
        TextView textView = (TextView) toastRoot.findViewById(R.id.sucdialogView);
        textView.setText(message);
        // Each call replaces successToast with a new Toast, and the previous one is not cancelled
        // here.
        owner.successToast = new Toast(owner.getApplicationContext());
        // Gravity CENTER with zero x and y offsets places the toast in the middle of the screen.
        owner.successToast.setGravity(Gravity.CENTER, 0, 0);
        owner.successToast.setDuration(Toast.LENGTH_SHORT);
        owner.successToast.setView(toastRoot);
        owner.successToast.show();
    }

    private final String message;
    final BaseActivity owner;
}
