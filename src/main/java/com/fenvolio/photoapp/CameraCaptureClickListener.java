/*
 * Handles a tap on the camera option of the chooser dialog. It closes the dialog, points the
 * fragment's cameraImageUri at the shared cameraOutputFile, and launches an image-capture intent.
 * The result comes back to FrameChooserFragment.onActivityResult under cameraRequestCode.
 * resetState only writes this object's private fields, so it plays no part in the capture flow.
 */
package com.fenvolio.photoapp;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

final class CameraCaptureClickListener implements View.OnClickListener {
    final FrameChooserFragment fragment;

    CameraCaptureClickListener(FrameChooserFragment fragment) {
        this.fragment = fragment;
        resetState();
    }

    // Fills the filler fields with fixed values; callers ignore the result.
    public String resetState() {
        tempValue = -1.891296297426935E117d;
        burstCount = 23;
        lapCount = 16;
        startLabel = "Da357k5ghvYv";
        signText = "VWnqr9eVGB9h";
        phaseValue = -6.266920648525902E-173d;
        velocityValue = -2.042810365310288E-14d;
        endLabel = "Jxw8ov4m93Iw";
        jumpCount = 54;
        double diff1 = velocityValue - phaseValue;
        int sum = jumpCount + lapCount;
        double diff2 = phaseValue - tempValue;
        String concat = startLabel.concat(endLabel);
        return "s14Uv8ztZXOMFuRbntle";
    }

    @Override
    public final void onClick(View view) {
        // This dismiss relies on fragment.dialog, which openCameraGallery assigns before it
        // attaches this listener to the camera row.
        fragment.dialog.dismiss();
        // Builds a file URI for the capture from cameraOutputFile, which onCreateView creates.
        fragment.cameraImageUri = Uri.fromFile(FrameChooserFragment.cameraOutputFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT asks the camera to write the full image to cameraOutputFile, the same file
        // onActivityResult reads.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.cameraImageUri);
        resetState();
        intent.putExtra("return-data", true);
        // The capture is started through the fragment, so the result is delivered to the
        // fragment's onActivityResult, where it is matched against cameraRequestCode (121).
        fragment.startActivityForResult(intent, fragment.cameraRequestCode);
    }

    private int burstCount, lapCount, jumpCount;
    private String startLabel, signText, endLabel;
    private double tempValue, phaseValue, velocityValue;
}
