/*
 * On each broadcast it receives, asks the connectivity service for the active network and shows a
 * short toast when there is none or it is not connected; nothing is shown while a network is up.
 */
package com.velrizo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Registered by ChooseMainView and loginActivity for connectivity changes. Tells the user when no
 * network is connected.
 */
public class networkChangReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network means none at all, while a non-null one may still be connecting,
        // so both cases count as offline.
        if (info == null || !info.isConnected()) {
            Toast.makeText(context, "网络连接不可用", Toast.LENGTH_SHORT).show();
        }
    }
}
