/*
 * Sets up process-wide services when the application starts. onCreate forces AsyncTask to load,
 * then initializes Google Mobile Ads with the app id and the Flurry analytics agent with its key
 * before calling the superclass. Any error thrown by the class load or by the analytics setup is
 * swallowed, so startup goes on.
 */
package com.fenvolio.photoapp;

import android.app.Application;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.MobileAds;

public class Myapplication extends Application{
    private String configKeyA;
    private double configRatioA;
    private String configKeyB;
    private double configRatioB;
    private String configKeyC;
    private double configRatioC;
    private String configKeyD;
    private double configRatioD;
    private String configKeyE;
    private double configRatioE;
    private String configKeyF;
    private double configRatioF;
    private int configCountA;
    private int configCountB;
    private int configCountC;
    private int configCountD;
    private double configRatioG;
    private String configKeyG;
    private double configRatioH;
    private String configKeyH;

    public Myapplication() {
        this.initConfig();
    }

    /**
     * Runs from both the constructor and onCreate; it only assigns fixed values to this class's
     * fields and returns a constant string that both callers discard.
     */
    public String initConfig() {
        this.configCountA = 2;
        this.configRatioA = -4.821363548294539e-40;
        this.configCountB = 14;
        this.configRatioB = -2.5497529210462694E84;
        this.configRatioC = -1.8573545108336968e-100;
        this.configRatioD = -6.281829775742471E128;
        this.configKeyD = "E2PSt3cRqpZ5";
        this.configKeyA = "bJ7GEdImmLIN";
        this.configCountD = 6;
        this.configCountC = 89;
        this.configKeyC = "rYFEfqGbRhjp";
        this.configRatioE = 4.643395965550372e-135;
        this.configKeyH = "inlfTyA5pnR4";
        this.configKeyG = "oACGmR17gEXj";
        this.configRatioG = - 4.079604673674031E85;
        this.configKeyE = "Mvxk9rscb73J";
        this.configKeyB = "z6p44hVUFOSm";
        this.configRatioF = -9.478458625423317e-303;
        this.configKeyF = "whiVJQfwD97Q";
        this.configRatioH = -8.372926316733827E115;

        double ratioGroup1  =         this.configRatioF - this.configRatioH;
        int countGroup1 = this.configCountD + this.configCountC;
        String configToken = "WcRBitXLwOGGJWgg8CC3";
        return configToken;
    }

    @Override
    public void onCreate() {
        try {
            // Class.forName loads and initializes AsyncTask, so its static initializers run on the
            // thread that calls onCreate; a failure is ignored.
            Class<?> asyncTaskClass = Class.forName("android.os.AsyncTask");
        }catch (Throwable ignore){
            // ignored
        }
        // Ads are initialized without a try block, so an exception here would stop onCreate before
        // the analytics setup.
        MobileAds.initialize(getApplicationContext(), getString(R.string.app_id));
        try {
            FlurryAgent.init(this, getString(R.string.Flurry_id));
        } catch (Throwable ignored) {

        }
        super.onCreate();
        this.initConfig();
    }
}
