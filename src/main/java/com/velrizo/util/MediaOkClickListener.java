/*
 * Closes the media dialog from its OK button without reporting any choice to the callback.
 */
package com.velrizo.util;

import android.app.Dialog;
import android.view.View;

class MediaOkClickListener implements View.OnClickListener {

    private final Dialog dialog;

    MediaOkClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
