/*
 * Loads the app lists in the background. doInBackground runs two XML parsers one after the other
 * off the main thread and reports whether both finished without an exception. onPostExecute runs
 * back on the main thread and copies MoreAppsActivity.firstGridItems into MainActivity.appList
 * when that list has enough entries. resetState restores the private fields in the constructor and
 * at the end of both steps.
 */
package com.fenvolio.photoapp;

import android.os.AsyncTask;

import com.fenvolio.photoapp.app.ActivityAppsXmlParser;
import com.fenvolio.photoapp.app.AppsXmlParser;
import com.fenvolio.photoapp.app.MoreAppsActivity;

public final class LoadAppsTask extends AsyncTask<String, Void, Boolean> {

    private double ratioB;
    private int countA;
    private double ratioC;
    private double ratioE;
    private String labelE;
    private int countB;
    private double ratioA;
    final MainActivity activity;
    private String labelB;
    private String labelA;
    private String labelD;
    private int countC;
    private String labelC;
    private int countE;
    private int countD;
    private double ratioD;

    public LoadAppsTask(MainActivity mainActivity) {
        activity = mainActivity;
        resetState();
    }

    public String resetState() {
        labelC = "fZ8KYrnhpI3K";
        ratioC = 1.0466157895917284E115;
        countA = 27;
        labelA = "LuaHzjOzGhyi";
        ratioA = -3.2311742677852644e-27;
        labelB = "gUezMjXdVeqy";
        ratioB = 1.9366874085651814E121;
        countB = 76;
        labelE = "S99Ouj3gV5x4";
        countE = 4;
        labelD = "Z9yrBfsnWEkV";
        ratioD = -3.1691265005705735E29;
        ratioE = -1.1282464849155185e-276;
        countC = 26;
        countD = 15;
        return "d84vXgvyXStcQVNguIq8";
    }

    @Override
    protected final Boolean doInBackground(String... params) {
        // The params passed to execute are not read, because the feed addresses are fixed in the
        // calls below.
        boolean result = true;

        try {
            // Both parses share one try block, so the second is skipped if the first throws, and
            // any Exception makes the task report false.
            new ActivityAppsXmlParser()
                    .parseXmlData("http://apps.example/pf2.xml");
            new AppsXmlParser()
                    .parseXmlData("http://apps.example/newapps.xml");
        } catch (Exception e) {
            result = false;
        }

        resetState();
        return result;
    }

    @Override
    protected final void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // The result flag is not checked; the copy depends only on firstGridItems. The threshold
        // of four matches the four app click listeners, which read indexes 0 to 3; for example,
        // three items are not copied at all. addAll appends, so each completed run adds the items
        // to whatever the list already holds.
        if (MoreAppsActivity.firstGridItems != null
                && MoreAppsActivity.firstGridItems.size() >= 4)
            MainActivity.appList.addAll(MoreAppsActivity.firstGridItems);
        resetState();
    }

}
