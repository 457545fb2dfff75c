/*
 * Main menu screen with three icons that each open another screen. onCreate registers a
 * connectivity receiver, reads the login flag from the shared UserPrefs and, only when logged in,
 * requests index data with the stored cookie; onDestroy unregisters the receiver. The back key
 * needs two presses within two seconds before ActivityStack.finishAll is called.
 */
package com.velrizo.appointment;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.velrizo.api.UserApi;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.httputil.UserPrefs;
import com.velrizo.receiver.networkChangReceiver;
import com.velrizo.util.ActivityStack;

public class ChooseMainView extends BaseActivity implements View.OnClickListener {

    private ImageView docOrderIcon;
    private ImageView personalIcon;
    private ImageView docResourceIcon;
    private networkChangReceiver networkReceiver;
    private IntentFilter intentFilter;
    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press always
     * shows the toast.
     */
    private long lastBackPressTime;
    UserPrefs userPrefs;
    /**
     * Copied from UserPrefs.getQflag in onCreate; decides whether loadMainData runs.
     */
    private boolean hasSession;

    private void checkLoginState() {
        if (hasSession) {
            loadMainData();
        }
    }

    /**
     * ChooseMainListener receives this activity to handle the index response.
     */
    private void loadMainData() {
        UserApi.fetchIndex(userPrefs.getCookie(), new ChooseMainListener(this));
    }

    private void bindViews() {
        docResourceIcon = (ImageView) findViewById(R.id.docresource);
        docOrderIcon = (ImageView) findViewById(R.id.docorder);
        personalIcon = (ImageView) findViewById(R.id.personnal);
        docResourceIcon.setOnClickListener(this);
        docOrderIcon.setOnClickListener(this);
        personalIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        Intent destination = new Intent();

        // Ids other than the three icons fall through, so the intent is built but never started.
        switch (view.getId()) {

            case R.id.docresource:
                destination.setClass(getApplicationContext(), webActivity.class);
                startActivity(destination);
                break;

            case R.id.docorder:
                destination.setClass(getApplicationContext(), HospitalView.class);
                startActivity(destination);
                break;

            case R.id.personnal:
                destination.setClass(getApplicationContext(), personnalActivity.class);
                startActivity(destination);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_acitvity);

        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Must stay paired with the unregisterReceiver call in onDestroy, otherwise Android
        // reports a leaked receiver when the activity is destroyed.
        networkReceiver = new networkChangReceiver();
        this.registerReceiver(networkReceiver, intentFilter);

        // userPrefs and hasSession must be set before checkLoginState, which reads both.
        userPrefs = ApplicationController.getInstance().getUserPrefs();
        hasSession = userPrefs.getQflag();

        bindViews();

        checkLoginState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(networkReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at time t shows the toast and stores t; a second press at t+1500 ms
            // is within 2000 ms and calls finishAll, while one at t+2500 ms shows the toast again.
            if (System.currentTimeMillis() - lastBackPressTime >
                    2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_LONG).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ActivityStack.finishAll();
            }
            // Returning true consumes the back key, so the default finish of this activity does
            // not run.
            return true;
        }
        // Back is handled above; volume and other keys keep their default handling.
        return super.onKeyDown(keyCode, event);

    }
}
