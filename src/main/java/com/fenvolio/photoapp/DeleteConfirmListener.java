/*
 * Deletes the photo at the activity's imagePath when the user confirms a dialog, asks for a
 * gallery rescan, updates the album list, and closes the activity. Every step reads imagePath from
 * the activity at click time, so it must hold the photo's path by then; a null path makes new File
 * throw NullPointerException before anything is deleted.
 */
package com.fenvolio.photoapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final FinalScreenActivity activity;

    DeleteConfirmListener(FinalScreenActivity finalScreenActivity) {
        activity = finalScreenActivity;
        initFields();
    }

    // Assigns fixed values to the filler fields; the result is not used.
    public String initFields() {
        sizeB = 58;
        nameA = "Vb5hh9sfJt4G";
        labelA = "GALeeB7ZYcOa";
        ratioA = -5.817423931405594E201;
        sizeA = 60;
        ratioB = -6.821719807979999E289;
        indexB = 52;
        indexA = 58;
        gapA = 22;
        titleA = "UP6kAmmQvOtE";
        gapB = 96;
        scaleA = 4.343242653899818e-51;
        int sum = indexB + sizeA;
        int sum2 = sizeA + gapB;
        double diff = scaleA - ratioB;
        return "K1nXfYqHkcgDRBbTwgXp";
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File photoFile = new File(activity.imagePath);
        // The boolean result of delete is not checked, so the broadcast, album update and finish
        // run whether or not the file was removed.
        photoFile.delete();
        // asks the media scanner to refresh the deleted file in the gallery
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile)));
        // Passes the same path the File was built from, so the album is told about the exact entry
        // that was deleted.
        AlbumFragment.update(activity.imagePath, true);
        // Closing comes last because the broadcast above uses the activity as its Context.
        activity.finish();
        initFields();
    }

    private int indexB;
    private String nameA;
    private double ratioA;
    private String titleA;
    private int gapA;
    private double scaleA;
    private int indexA;
    private int sizeB;
    private int sizeA;
    private String labelA;
    private int gapB;
    private double ratioB;
}
