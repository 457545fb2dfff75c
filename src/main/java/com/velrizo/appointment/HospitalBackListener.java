/*
 * Click listener that finishes the HospitalView screen it holds, used by its title back button.
 */
package com.velrizo.appointment;

import android.view.View;

class HospitalBackListener implements View.OnClickListener {

    final HospitalView hospitalView;

    HospitalBackListener(HospitalView hospitalView) {
        this.hospitalView = hospitalView;
    }

    @Override
    public void onClick(View v) {
        hospitalView.finish();
    }
}
