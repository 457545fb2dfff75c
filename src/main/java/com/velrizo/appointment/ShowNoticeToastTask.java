/*
 * Shows a centered short toast built from a custom notice layout that holds the message, and keeps
 * that toast in the activity's warningToast field.
 */
package com.velrizo.appointment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

class ShowNoticeToastTask implements Runnable {
    ShowNoticeToastTask(BaseActivity owner, String info) {
        this.owner = owner;
        message = info;
    }

    public void run() {
        // The view found under noticetoast in the current layout is passed as the inflation root,
        // and the noticedialogView TextView inside the inflated layout gets the message.
        View toastRoot = owner.getLayoutInflater().inflate(R.layout.noticedialog,
                (ViewGroup) owner.findViewById(R.id.noticetoast));
        TextView textView = (TextView) toastRoot.findViewById(R.id.noticedialogView);
        textView.setText(message);
        // Each run replaces warningToast with a new Toast.
        owner.warningToast = new Toast(owner.getApplicationContext());
        owner.warningToast.setGravity(Gravity.CENTER, 0, 0);
        owner.warningToast.setDuration(Toast.LENGTH_SHORT);
        owner.warningToast.setView(toastRoot);
        owner.warningToast.show();
    }

    private final String message;
    final BaseActivity owner;
}
