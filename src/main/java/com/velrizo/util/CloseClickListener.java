/*
 * Dismisses the order dialog from its close image without notifying any callback.
 */
package com.velrizo.util;

import android.app.Dialog;
import android.view.View;

class CloseClickListener implements View.OnClickListener {

    private final Dialog dialog;

    CloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
