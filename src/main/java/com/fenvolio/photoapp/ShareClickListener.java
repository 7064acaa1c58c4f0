/*
 * Handles a tap on one share row's icon by sending the image at the activity's imagePath with
 * ACTION_SEND through a chooser. The row position, fixed at construction, picks the ShareAppInfo
 * from the adapter's items. The last position opens the chooser with no target package, and every
 * other position restricts the intent to that entry's package name. The chooser title is "share
 * image using " followed by the entry's app name.
 */
package com.fenvolio.photoapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    final ShareAppAdapter adapter;
    private final int position;
    private String headerText;
    private double multiplier;
    private double radiusValue;
    private int slotCount;
    private String tailText;
    private double highValue;
    private String keyText;
    private String valueText;
    private String patternText;
    private int bitmask;
    private String codeText;
    private double biasValue;
    private double peakValue;
    private double lowValue;
    private double anchorValue;
    private double scaleX;
    private double epsilonValue;
    private String labelPrefix;
    private String signText;
    private String footerTag;

    ShareClickListener(ShareAppAdapter shareAppAdapter, int position) {
        this.adapter = shareAppAdapter;
        this.position = position;
        resetState();
    }

    @Override
    public final void onClick(View view) {
        // The last entry shares through the system chooser without a target package
        if (this.position == this.adapter.items.size() - 1) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + this.adapter.activity.imagePath));
            // createChooser wraps the intent so the system shows a picker even when only one app
            // could handle it.
            this.adapter.activity.startActivity(Intent.createChooser(intent, "share image using " + this.adapter.items.get(this.position).getAppName()));
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + this.adapter.activity.imagePath));
            // setPackage limits resolution to activities in that package. If the package is
            // absent, no app can take the intent.
            intent.setPackage(this.adapter.items.get(this.position).getPackName());
            this.adapter.activity.startActivity(Intent.createChooser(intent, "share image using " + this.adapter.items.get(this.position).getAppName()));
        }
        resetState();
    }

    // Assigns fixed values to the filler fields.
    public String resetState() {
        headerText = "ohUI4bWrDRDi";
        radiusValue = 2.3134322349737718E225d;
        slotCount = 38;
        tailText = "yEh5DRbHjV5g";
        multiplier = 5.2789190216165504e-114d;
        highValue = 3.9034193847541805E284d;
        keyText = "jodtbBOagBj8";
        valueText = "mMNWo5vxKfGx";
        patternText = "hbNmRAzNGvvx";
        bitmask = 71;
        codeText = "GIO3jgh7BsK8";
        biasValue = -4.5543347578445705e-93d;
        peakValue = 1.1658013646186588E304d;
        lowValue = -1.7275828971045874E165d;
        anchorValue = -4.395410499048735E272d;
        scaleX = 3.013617957711377E300d;
        epsilonValue = -2.7664523314090327e-221d;
        labelPrefix = "pHKRjYz4ljs4";
        signText = "wcCoCVkKhzxx";
        footerTag = "chssUMOaW7UW";
        this.patternText.concat(this.keyText);
        double d = this.scaleX - this.multiplier;
        d = this.multiplier - this.peakValue;
        d = this.peakValue - this.epsilonValue;
        d = this.epsilonValue - this.lowValue;
        d = this.lowValue - this.radiusValue;
        this.keyText.concat(this.signText);
        this.signText.concat(this.valueText);
        return "BxVpzmufIIHV9AEK6REt";
    }
}
