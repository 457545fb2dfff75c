/*
 * Click listener that opens the WebNotice activity, using the owning AboutUs screen both for the
 * application context and to start it.
 */
package com.velrizo.appointment;

import android.content.Intent;
import android.view.View;

import com.velrizo.menuset.WebNotice;

class AboutUsNoticeListener implements View.OnClickListener {

    final AboutUs aboutUs;

    AboutUsNoticeListener(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(aboutUs.getApplicationContext(), WebNotice.class);
        aboutUs.startActivity(intent);
    }
}
