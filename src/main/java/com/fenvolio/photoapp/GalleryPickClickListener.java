/*
 * Handles the gallery option of the chooser dialog. It dismisses the dialog and launches
 * ACTION_PICK over the external images content URI. The chosen image comes back in the result
 * intent's data, which FrameChooserFragment.onActivityResult decodes under galleryRequestCode
 * (212) before handing it to the crop screen. The fragment reference supplies both the dialog and
 * the request code, and resetState only touches this class's fields.
 */
package com.fenvolio.photoapp;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class GalleryPickClickListener implements View.OnClickListener {
    final FrameChooserFragment fragment;

    GalleryPickClickListener(FrameChooserFragment fragment) {
        this.fragment = fragment;
        resetState();
    }

    // Fills the filler fields with fixed values; callers ignore the result.
    public String resetState() {
        captionLabel = "BpfzkfkVTKsZ";
        startValue = -6.814113040271315E133d;
        spanValue = 2.1661481985318866E129d;
        iconLabel = "cJ7RoXRKpeP5";
        gapValue = -9.144941236411823E-200d;
        endValue = -5.468341514667298E-304d;
        leftLabel = "a77cV7gSxlDj";
        edgeLabel = "JnV2kKtTmMyN";
        centerValue = 0.484375d;
        baseValue = -6.252917317820583E64d;
        upLabel = "IueQxUTN95Cg";
        innerValue = -9.456852790191459E-286d;
        rightLabel = "ydbmDMcSeNGz";
        flagLabel = "STpPgcSURbbl";
        offsetRatio = -2.6991102489152302E-179d;
        sideLabel = "OLj8Klpe1uRq";
        outerValue = -3.950009329531456E305d;
        pickLabel = "JEpyEgJbf6V7";
        downLabel = "gLHjxEYvR8Qk";
        dropValue = -3.352083594863782E-248d;
        double sub = startValue - baseValue;
        double sub2 = baseValue - centerValue;
        double sub3 = centerValue - innerValue;
        double sub4 = innerValue - spanValue;
        return "ypCYcFQMldQImcgzGcJE";
    }

    @Override
    public final void onClick(View view) {
        // The dialog is closed before the picker starts, so it is not left open behind the picker.
        fragment.dialog.dismiss();
        // Unlike the camera path, no output file is passed: the picker returns a content URI, and
        // onActivityResult reads the image from it.
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), fragment.galleryRequestCode);
        resetState();
    }

    private String captionLabel, iconLabel, leftLabel, edgeLabel, upLabel, rightLabel, flagLabel, sideLabel, pickLabel, downLabel;
    private double startValue, spanValue, gapValue, endValue, centerValue, baseValue, innerValue, offsetRatio, outerValue, dropValue;
}
