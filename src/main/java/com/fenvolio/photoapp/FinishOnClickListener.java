/*
 * Closes the FinalScreenActivity it was built with whenever the view it is attached to is clicked;
 * beyond that it only refills private fields that no shown code reads.
 */
package com.fenvolio.photoapp;

import android.view.View;

final class FinishOnClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and never replaced; onClick calls finish on it with no null
     * check, so it must be a live activity.
     */
    final FinalScreenActivity activity;

    FinishOnClickListener(FinalScreenActivity finalScreenActivity) {
        activity = finalScreenActivity;
        // The constructor and each click both call initFields, so the private fields hold the same
        // fixed values after either call.
        initFields();
    }

    @Override
    public void onClick(View v) {
        // finish only asks the system to end the activity and returns at once, so the initFields
        // call below still runs within this same click.
        activity.finish();
        initFields();
    }

    // Assigns fixed values to the filler fields; the result is not used.
    public String initFields() {
        countA = 9;
        suffixA = "JMYntpnnQHVd";
        gapB = 82;
        nameA = "OUhLMK4rqHyd";
        indexB = 6;
        gapA = 91;
        labelB = "yhvxdOaMhi8w";
        indexA = 27;
        sizeA = 17;
        offsetB = 2.192781747440721e-113;
        titleA = "tdJtS2pUkKY2";
        weightA = 1.7690448866350975E167;
        keyB = "qrF8b2cMQpxG";
        countB = 59;
        limitC = 6.943208700751193E103;
        scaleB = -6.938893903907228e-16;
        keyA = "uarsuV64vPmd";
        labelA = "R9znXQBny6zS";
        ratioA = 1.1164242805180522E138;
        offsetA = -8.200532357869981e-141;
        ratioB = 3.093001623195296E252;
        limitB = -1.9710198952184717E181;
        hintA = "vHqRqCM4rGGi";
        gapC = 52;
        limitA = 1.7767159564598567E227;
        hintB = "xLl8ooWlGS32";
        titleB = "J6ylsn5fhzYA";
        scaleA = 3.6838328951369057e-144;
        int sum = gapB + countB;
        int sum2 = countB + gapA;
        int sum3 = gapA + gapC;
        return "hUBWs4oQPFJl9gLz37SV";
    }

    private int sizeA;
    private String labelB;
    private int countB;
    private String titleA;
    private int countA;
    private int gapC;
    private String nameA;
    private int indexB;
    private int indexA;
    private double ratioA;
    private String labelA;
    private double limitC;
    private String suffixA;
    private int gapA;
    private double limitA;
    private double offsetB;
    private String hintA;
    private String titleB;
    private double scaleA;
    private double offsetA;
    private double weightA;
    private double scaleB;
    private String keyA;
    private int gapB;
    private double limitB;
    private String hintB;
    private String keyB;
    private double ratioB;
}
