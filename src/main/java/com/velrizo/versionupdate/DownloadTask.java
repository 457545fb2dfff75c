/*
 * Copies the file at a URL into a local file on a worker thread, then hands it to the package
 * installer through an ACTION_VIEW intent started from the owning service. The owner is the
 * service that created the task. run is the only entry point, and download streams the response in
 * 8192-byte chunks. Whether the copy succeeds or throws, the owner is stopped at the end, so each
 * task serves exactly one start of the service.
 */
package com.velrizo.versionupdate;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs off the main thread. A failed download is only logged, and nothing is installed.
 */
class DownloadTask implements Runnable {
    DownloadTask(UpdateService owner, String packageUrl, File file) {
        this.owner = owner;
        this.packageUrl = packageUrl;
        this.file = file;
    }

    public void run() {
        try {
            download();
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            // NEW_TASK is required because the intent is started from a service, which has no task
            // of its own for the installer screen to join.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.startActivity(install);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // This is in finally, so the service also stops after a failed download, and after an
            // unchecked exception that skips the install.
            owner.stopSelf();
        }
    }

    // An error status makes getInputStream throw before the file is opened.
    private void download() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(packageUrl).openConnection();
        InputStream input = connection.getInputStream();
        OutputStream output = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 only at the end of the stream, and each write copies only the count
            // bytes just read, never the whole buffer.
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
        } finally {
            output.close();
            input.close();
            connection.disconnect();
        }
    }

    private final String packageUrl;
    private final File file;
    final UpdateService owner;
}
