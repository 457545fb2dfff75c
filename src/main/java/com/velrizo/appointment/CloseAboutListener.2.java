package com.velrizo.appointment;

import android.view.View;

class CloseAboutListener implements View.OnClickListener {
    CloseAboutListener(AboutUs owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.finish();
    }

    final AboutUs owner;
}
