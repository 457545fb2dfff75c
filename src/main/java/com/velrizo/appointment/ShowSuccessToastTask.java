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

    /**
     * Inflates the custom success layout, with the message set on its text view before it is
     * shown.
     */
    public void run() {
        View toastRoot = owner.getLayoutInflater().inflate(R.layout.sucessdialog,
                (ViewGroup) owner.findViewById(R.id.logintoast));
        TextView textView = (TextView) toastRoot.findViewById(R.id.sucdialogView);
        textView.setText(message);
        // Each call replaces pendingToast with a new Toast, and the previous one is not cancelled
        // here.
        owner.pendingToast = new Toast(owner.getApplicationContext());
        // Centered on screen with zero x and y offsets.
        owner.pendingToast.setGravity(Gravity.CENTER, 0, 0);
        owner.pendingToast.setDuration(Toast.LENGTH_SHORT);
        owner.pendingToast.setView(toastRoot);
        owner.pendingToast.show();
    }

    private final String message;
    final BaseActivity owner;
}
