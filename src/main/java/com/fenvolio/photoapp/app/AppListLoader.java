/*
 * Loads the app lists on a background thread and shows them in MoreAppsActivity's two grids.
 * onPreExecute shows the loading layout, and doInBackground runs the XML parsers against the
 * activity's two URLs. Back on the main thread, onPostExecute copies the parsed static lists into
 * the AppRegistry page lists chosen by AppRegistry.listMode and attaches the grid adapters.
 */
package com.fenvolio.photoapp.app;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

public final class AppListLoader extends AsyncTask<String, Void, Boolean> {
    private int cols;
    private int padding;
    private String tagText;
    private double weightA;
    private double weightB;
    private int rowSpan;
    private int spacing;
    final MoreAppsActivity activity;
    private String header;

    public AppListLoader(MoreAppsActivity activity) {
        super();
        this.activity = activity;
        initDefaults();
    }

    @Override
    protected final Boolean doInBackground(String... params) {
        try {
            new ActivityAppsXmlParser().parseXmlData(activity.firstUrl);
            // Mode 5 downloads only the first source; its second grid is built in onPostExecute
            // from the entries past the fourth.
            if (AppRegistry.listMode != 5) {
                new AppListParser().parseXmlData(activity.secondUrl);
            }
            Boolean result = true;
            initDefaults();
            return result;
        } catch (Exception e) {
            Boolean result = false;
            initDefaults();
            return result;
        }
    }

    @Override
    protected final void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // When the activity's loadTask has been cancelled, the lists and views are left untouched.
        if (!activity.loadTask.isCancelled()) {
            // Mode numbers do not follow page order: 1 fills page three and 3 fills page two.
            // Modes 0 to 4 append without clearing, so loading the same mode twice adds the
            // entries again.
            switch (AppRegistry.listMode) {
                case 0:
                    AppRegistry.pageOneApps.addAll(MoreAppsActivity.firstGridItems);
                    AppRegistry.pageOneExtras.addAll(MoreAppsActivity.secondGridItems);
                    break;
                case 1:
                    AppRegistry.pageThreeApps.addAll(MoreAppsActivity.firstGridItems);
                    AppRegistry.pageThreeExtras.addAll(MoreAppsActivity.secondGridItems);
                    break;
                case 2:
                    AppRegistry.pageFourApps.addAll(MoreAppsActivity.firstGridItems);
                    AppRegistry.pageFourExtras.addAll(MoreAppsActivity.secondGridItems);
                    break;
                case 3:
                    AppRegistry.pageTwoApps.addAll(MoreAppsActivity.firstGridItems);
                    AppRegistry.pageTwoExtras.addAll(MoreAppsActivity.secondGridItems);
                    break;
                case 4:
                    AppRegistry.pageFiveApps.addAll(MoreAppsActivity.firstGridItems);
                    AppRegistry.pageFiveExtras.addAll(MoreAppsActivity.secondGridItems);
                    break;
                case 5:
                    // Keep the first four apps in the first grid and move the rest to the second grid
                    AppRegistry.allApps.clear();
                    AppRegistry.allApps.addAll(MoreAppsActivity.firstGridItems);
                    // Example: with 10 loaded items, items 4 to 9 are appended to the second grid
                    // and the first grid is rebuilt from allApps entries 0 to 3, the ones of this
                    // load. With fewer than four, the first grid keeps them all.
                    int i = 4;
                    while (i < MoreAppsActivity.firstGridItems.size()) {
                        MoreAppsActivity.secondGridItems.add(MoreAppsActivity.firstGridItems.get(i));
                        i++;
                    }
                    // Clearing is done only after the copy into allApps above, because the loop
                    // below rebuilds the first grid from that copy.
                    MoreAppsActivity.firstGridItems.clear();
                    int j = 0;
                    while (j < 4 && j < AppRegistry.allApps.size()) {
                        MoreAppsActivity.firstGridItems.add((AppInfo) AppRegistry.allApps.get(j));
                        j++;
                    }
                    break;
            }
            Log.e("game", new StringBuilder(String.valueOf(MoreAppsActivity.firstGridItems.size())).append(
                    "::").append(MoreAppsActivity.secondGridItems.size()).toString());
            // Adapters are attached only after the lists are final, then fitGridHeight is called
            // on each grid.
            activity.loadingLayout.setVisibility(View.GONE);
            activity.firstGridView.setAdapter(activity.firstGridAdapter);
            activity.secondGridView.setAdapter(activity.secondGridAdapter);
            MoreAppsActivity.fitGridHeight(activity.firstGridView);
            MoreAppsActivity.fitGridHeight(activity.secondGridView);
        }
        initDefaults();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground, so the loading layout is visible while
        // the downloads run; onPostExecute hides it.
        activity.loadingLayout.setVisibility(View.VISIBLE);
        initDefaults();
    }

    /**
     * Assigns fixed values to the fields and returns a fixed string that callers ignore; it runs
     * in the constructor and at each lifecycle step.
     */
    public String initDefaults() {
        header = "i7IhDAqq4L3H";
        cols = 75;
        padding = 30;
        tagText = "RHRAa2NMRV77";
        weightA = -6.085952998682864E272;
        weightB = 3.6018419741376447E233;
        rowSpan = 74;
        spacing = 42;
        int i = padding + spacing;
        return "kNBjZJAjKYVaa6anrBYJ";
    }
}
