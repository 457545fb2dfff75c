/*
 * Turns the item picked in the media dialog into an activity launch on owner. The exact string
 * "Photograph" starts the camera with an output file, "Album" starts a picker over external
 * images, and any other string does nothing.
 */
package com.velrizo.appointment;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.velrizo.util.MediaCallback;

import java.io.File;

/**
 * Photo source of the avatar. The camera saves to the external storage root as the user's name +
 * ".jpg" under request code 2, where onActivityResult reads it back; the album pick comes back
 * under request code 1.
 */
class MediaDialogCallback implements MediaCallback {
    MediaDialogCallback(personnalActivity owner) {
        this.owner = owner;
    }

    public void onMediaSelected(String item) {
        if ("Photograph".equals(item)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The path is the storage root plus the session name, so a second photo for the same
            // name overwrites the first.
            File photo = new File(Environment.getExternalStorageDirectory() + "/"
                    + owner.userSession.getName() + ".jpg");
            // With EXTRA_OUTPUT set, the camera writes the image to that file instead of returning
            // it in the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
            owner.startActivityForResult(intent, 2);
        } else if ("Album".equals(item)) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            owner.startActivityForResult(intent, 1);
        }
    }

    final personnalActivity owner;
}
