/*
 * Routes taps on navigation drawer entries. Each tap rechecks connectivity through the activity's
 * connection detector, closes the drawer, then picks an action. With a connection, entry 6 opens
 * this app's own store page and every other entry opens MoreAppsActivity. Without one, entry 7
 * finishes the activity and the rest show the no-internet dialog. resetState runs at construction
 * and after each tap.
 */
package com.fenvolio.photoapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.fenvolio.photoapp.app.AppRegistry;
import com.fenvolio.photoapp.app.MoreAppsActivity;

final class DrawerItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;
    private double ratioA;
    private String labelC;
    private double ratioF;
    private int countA;
    private double ratioC;
    private String labelA;
    private String labelD;
    private String labelB;
    private double ratioB;
    private String labelE;
    private String labelF;
    private double ratioE;
    private int countB;
    private double ratioD;

    DrawerItemClickListener(MainActivity mainActivity) {
        activity = mainActivity;
        resetState();
    }

    public String resetState() {
        labelA = "ucBszbe4DexR";
        ratioC = 2.286436926500971E142;
        labelB = "Aiet8iN6aaIJ";
        ratioA = -3.3649548799350175e-97;
        labelD = "npzKWo5JKPjK";
        countB = 46;
        labelE = "zWw318wNszPB";
        labelF = "rouiX7rHJ9p3";
        ratioB = 6.1518713680672285e-270;
        ratioE = 7.010849153040629E75;
        labelC = "dFDthc4abLet";
        countA = 91;
        ratioF = -4.733704857751476e-130;
        ratioD = 5.5043966783761716E107;
        labelC.concat(labelD);
        labelD.concat(labelB);
        return "El8bIl6qZRxoeli3GS3i";
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The result is stored on the activity, so its isConnected flag reflects the latest tap
        // rather than a value from startup.
        activity.isConnected = activity.connectionDetector.isConnectingToInternet();
        // drawerLayout is a static field on MainActivity, and the drawer is closed before any
        // activity starts or any dialog shows.
        MainActivity.drawerLayout.closeDrawers();
        if (activity.isConnected) {
            // This is set before the branch, so the tapped position is recorded even for entry 6;
            // for example, tapping entry 2 sets listMode to 2 and then opens MoreAppsActivity.
            AppRegistry.listMode = position;
            if (position == 6) {
                if (position == 6) {
                    // The market URI is built from the running package name, so the store page
                    // matches the installed app.
                    activity.startActivity(new Intent(
                                    Intent.ACTION_VIEW, Uri
                                    .parse("market://details?id="
                                            + activity.getPackageName())));
                }
            } else {
                Intent intent = new Intent(activity, MoreAppsActivity.class);
                activity.startActivity(intent);
            }
        } else {
            // Offline, only entry 7 does something other than show the no-internet dialog: it
            // finishes the activity, while online the same entry opens MoreAppsActivity.
            if (position == 7) {
                activity.finish();
            } else
                activity.showNoInternetDialog();
        }
        resetState();
    }
}
