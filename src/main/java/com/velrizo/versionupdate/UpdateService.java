/*
 * Starts one thread with a DownloadTask on each start command and passes itself as owner, so that
 * the task can launch the installer and stop the service.
 */
package com.velrizo.versionupdate;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;

/**
 * Downloads the package at the "package_url" extra into a file named after the "app_name" extra,
 * then asks the system to install it. It stops itself once the download ends either way.
 */
public class UpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        File file = new File(getExternalFilesDir(null), intent.getStringExtra("app_name") + ".apk");
        new Thread(new DownloadTask(this, intent.getStringExtra("package_url"), file)).start();
        // With NOT_STICKY the system does not restart the service if the process is killed
        // mid-download, so that download is not retried.
        return START_NOT_STICKY;
    }
}
