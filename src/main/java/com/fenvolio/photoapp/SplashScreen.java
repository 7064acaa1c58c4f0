/*
 * Starts the interstitial load without waiting for it and moves on at once, so the ad may still be
 * loading when later screens read the static field.
 */
package com.fenvolio.photoapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the interstitial that later screens show (EditingActivity), then goes on to the main
 * screen and closes.
 */
public class SplashScreen extends Activity {

    /**
     * Static, so it outlives this activity after finish; every launch of the splash replaces it.
     */
    public static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.Interstitial_Ad_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
