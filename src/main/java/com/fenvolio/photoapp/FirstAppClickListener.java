/*
 * Opens the URL of the first entry in MainActivity's shared static appList when the view is
 * clicked. LoadAppsTask appends to that list, so a click that comes before the list has entries
 * does nothing. The second, third and fourth app listeners follow the same pattern for indexes 1
 * to 3. resetState restores the private fields at construction and after every click.
 */
package com.fenvolio.photoapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class FirstAppClickListener implements View.OnClickListener {

    final MainActivity activity;
    private double ratioD;
    private String labelD;
    private String labelB;
    private String labelC;
    private double ratioC;
    private String labelA;
    private double ratioB;
    private double ratioA;

    FirstAppClickListener(MainActivity mainActivity) {
        activity = mainActivity;
        resetState();
    }

    public String resetState() {
        labelD = "MfzyGcT1JEeF";
        ratioC = 7.357758434781626e-197;
        ratioD = -8.98846567431158E307;
        ratioB = -4.4875326424095035E27;
        labelB = "a5caDKQEg7qU";
        ratioA = -9.415652603080021E57;
        labelC = "Edbi32XOSNNV";
        labelA = "cU1AnImLvllM";
        double q = ratioA - ratioC;
        labelC.concat(labelB);
        return "MNAorerxYrGrZdRTZRYc";
    }

    @Override
    public final void onClick(View view) {

        // A null or empty list makes the click do nothing. size > 0 keeps get(0) in range.
        if (MainActivity.appList != null && MainActivity.appList.size() > 0) {
            // ACTION_VIEW leaves the choice of the handling app to the system, and the entry's URL
            // string is parsed as it is.
            activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(MainActivity.appList.get(0).getAppUrl())));
        }
        // Runs whether or not the list had an entry.
        resetState();
    }

}
