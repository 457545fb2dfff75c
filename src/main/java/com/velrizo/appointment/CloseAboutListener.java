/*
 * Click listener that finishes the AboutUs screen it was given.
 */
package com.velrizo.appointment;

import android.view.View;

class CloseAboutListener implements View.OnClickListener {

    final AboutUs owner;

    CloseAboutListener(AboutUs aboutUs) {
        owner = aboutUs;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
