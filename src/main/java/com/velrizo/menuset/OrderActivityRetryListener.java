/*
 * Retry button on orderActivity's empty layout. It reloads the doctors and hides the layout, which
 * a later failure shows again.
 */
package com.velrizo.menuset;

import android.view.View;

class OrderActivityRetryListener implements View.OnClickListener {
    final orderActivity activity;

    OrderActivityRetryListener(orderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadDoctors();
        activity.emptyLayout.setVisibility(View.GONE);
    }
}
