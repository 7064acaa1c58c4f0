/*
 * Fetches and parses a remote XML list of apps off the main thread, then copies the parsed entries
 * into the static MainActivity_9.appItems list. doInBackground runs the parser and reports success
 * as a Boolean. onPostExecute runs afterwards on the main thread and reads the static
 * MoreAppsActivity.firstGridItems list. The four open-app listeners later read appItems at indices
 * 0 to 3.
 */
package com.fenvolio.photoapp;

import android.os.AsyncTask;

import com.fenvolio.photoapp.app.ActivityAppsXmlParser;
import com.fenvolio.photoapp.app.MoreAppsActivity;

public final class LoadAppListTask extends AsyncTask<String, Void, Boolean>
{

    public LoadAppListTask(MainActivity_9 mainActivity)
    {
        activity = mainActivity;
        resetTaskState();
    }

    public String resetTaskState() {
        taskCountC = 89;
        taskCountD = 84;
        taskRatioB = -7.193966478911707E297D;
        taskRatioC = -3.779561366337156E136D;
        taskRatioA = -3.0853210449772613E62D;
        taskCountA = 68;
        taskCountF = 89;
        taskLabelC = "JPRbz6Rv7okf";
        taskCountG = 44;
        taskCountE = 59;
        taskLabelA = "LV4Fiwv7oDsE";
        taskLabelB = "k1pZym4nd5ER";
        taskCountB = 58;
        int sum1 = taskCountF + taskCountG;
        int sum2 = taskCountG + taskCountE;
        return "SVvfEpscpArficzBvBWq";
    }

    @Override
    protected final Boolean doInBackground(String[] params)
    {
        Boolean parsed;
        // Any exception from fetching or parsing becomes false, so a network or format failure
        // ends the task normally instead of escaping its thread.
        try
        {
            (new ActivityAppsXmlParser()).parseXmlData("http://photoapps.example/pf2.xml");
            parsed = Boolean.valueOf(true);
        }
        catch(Exception exception)
        {
            parsed = Boolean.valueOf(false);
        }
        resetTaskState();
        return parsed;
    }

    @Override
    protected final void onPostExecute(Boolean parsed)
    {
        super.onPostExecute(parsed);
        // Needs at least four entries, one for each open-app listener. With three entries nothing
        // is copied and appItems keeps whatever it held before. The Boolean passed in plays no
        // part in this decision.
        if(MoreAppsActivity.firstGridItems != null && MoreAppsActivity.firstGridItems.size() >= 4)
        {
            // addAll appends rather than replaces, so a second run adds the entries again after
            // the first copy. The listeners still read only the first four.
            MainActivity_9.appItems.addAll(MoreAppsActivity.firstGridItems);
        }
        resetTaskState();
    }

    private final MainActivity_9 activity;

    private String taskLabelA;
    private double taskRatioA;
    private String taskLabelB;
    private double taskRatioB;
    private double taskRatioC;
    private int taskCountA;
    private int taskCountB;
    private String taskLabelC;
    private int taskCountC;
    private int taskCountD;
    private int taskCountE;
    private int taskCountF;
    private int taskCountG;
}
