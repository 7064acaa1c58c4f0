/*
 * Start screen showing a message with yes and no buttons, an optional rate button, and StartApp
 * ads. onCreate first relaxes the thread policy, then reads a remote XML config on the main
 * thread. That config can replace the message texts, button labels and integer flags. Empty
 * strings and -1 flags act as defaults that keep the layout's own texts and turn the ad branches
 * off. The device language selects the Spanish or English texts. The yes button and a not-forced
 * no button open SplashScreen only after an interstitial closes. The no button under forceExit,
 * and the back key, use the exit flags to choose between a StartApp exit ad and finish.
 */
package com.fenvolio.photoapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.util.List;
import java.util.Locale;

public class PantallitaInicio extends Activity {

    private double baseWeight;
    private String cacheKey;
    private String hintLabel;
    private String tagPrefix;
    private double ratioDelta;
    private int indexBase;
    private int pendingSlots;
    private int bufferSize;
    private double offsetScale;
    private int queueDepth;
    private double thresholdRatio;
    private int flagLevel;
    private String lookupToken;
    private int retryLimit;
    private int laneCount;
    private int weightOffset;
    private int sumBase;
    /**
     * Selects the folder of the remote config file that readXmlStructure reads.
     */
    private String _folderId = "fenvolio";

    /**
     * Each flag below starts at -1, and only the value 1 turns its behaviour on, so every ad or
     * forced-exit branch stays off unless the config sets it to 1.
     */
    private int forceExit = -1;
    private int admob = -1;
    private int appnext = -1;
    private int staticAds = -1;
    private int exitadFB = -1;
    private int exitadAppnext = -1;

    /**
     * An empty string means "keep the text already in the layout"; only non-empty config values
     * replace it.
     */
    private String messageEn = "";
    private String messageEs = "";
    private String buttonYesEn = "";
    private String buttonNoEn = "";
    private String buttonYesEs = "";
    private String buttonNoEs = "";

    private String language;

    /**
     * Created only when the "disabled" preference is false; otherwise it stays null and the rate
     * button is hidden.
     */
    Estrellitas fiveStarsDialog;

    SharedPreferences sharedPrefs;

    NubecitaXml _xmlStructure;

    private StartAppAd startAppAd;

    public PantallitaInicio() {
        resetState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fondaco);

        sharedPrefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        // Must come before readXmlStructure so that the thread policy already permits everything
        // when the read runs on the main thread.
        setStrictMode();

        language = Locale.getDefault().getLanguage();

        readXmlStructure();

        // The config writes line breaks as the two characters backslash and n. This turns them
        // into real breaks, so "Hi\\nThere" shows as two lines.
        messageEn = messageEn.replace("\\n", "\n");
        messageEs = messageEs.replace("\\n", "\n");

        TextView eula = (TextView) findViewById(R.id.textoguayid);
        // A language of "es" uses the Spanish text; any other language uses the English text. If
        // the chosen text is empty, the layout's text is left unchanged.
        if (language.equals("es") && !messageEs.equals("")) eula.setText(messageEs);
        else if (!language.equals("es") && !messageEn.equals("")) eula.setText(messageEn);

        // Defaults to false when the key has never been stored, so the rate button is shown on a
        // fresh install.
        boolean disabled = sharedPrefs.getBoolean("disabled", false);

        if (!disabled) {

            fiveStarsDialog = new Estrellitas(this, "support@photoapps.example");

            final Button ratebutton = (Button) findViewById(R.id.votarBoton);
            ratebutton.setOnClickListener(new View.OnClickListener() {

                { initRateValues(); }

                @Override
                public void onClick(View v) {

                    fiveStarsDialog
                            .setRateText(getString(R.string.texto_estrellas))
                            .setTitle(getString(R.string.titulo_estrellas))
                            .setForceMode(false)
                            .setUpperBound(2)
                            .showAfter(0);

                    // The button hides itself after the first tap, so the rating dialog is
                    // requested at most once per creation of this screen.
                    ratebutton.setVisibility(View.GONE);

                    initRateValues();
                }

                private int tapCount;
                private int shareLevel;
                private double ratingBase;
                private double ratingWeight;
                private int ratingDelay;
                private int ratingPadding;
                private int starStep;
                private String rateLabel;
                private String rateSubtitle;
                public String initRateValues() {
                    rateLabel = "sXSoQ4nK2gKF";
                    shareLevel = 57;
                    ratingBase = 1.876879207201175E256;
                    ratingWeight = -5.3960506891705856E138;
                    ratingDelay = 54;
                    ratingPadding = 34;
                    starStep = 25;
                    rateSubtitle = "jkSiy8OYOcsF";
                    tapCount = 56;
                    double ratingSpan = ratingBase - ratingWeight;
                    return "xXROsP1U59IoiT9IY3sw";
                }
            });

        }

        else {
            Button ratebutton = (Button) findViewById(R.id.votarBoton);
            ratebutton.setVisibility(View.GONE);
        }

        Button button = (Button) findViewById(R.id.siBoton);
        if (language.equals("es") && !buttonYesEs.equals("")) button.setText(buttonYesEs);
        else if (!language.equals("es") && !buttonYesEn.equals("")) button.setText(buttonYesEn);
        button.setOnClickListener(new View.OnClickListener() {

            { initYesValues(); }

            @Override
            public void onClick(View v) {

                // Navigation happens only from adHidden. Leaving this screen by the yes button
                // therefore needs admob == 1 and an ad that is ready; otherwise the click shows
                // nothing.
                if (admob == 1) {
                    if (startAppAd.isReady()) {
                        AdDisplayListener adDisplayListener = new AdDisplayListener() {

                            { initAdValues(); }

                            @Override
                            public void adHidden(Ad ad) {
                                // After the interstitial closes, this loads the next ad and turns
                                // on automatic interstitials before opening SplashScreen. This
                                // activity is not finished, so it stays underneath SplashScreen.
                                startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                                StartAppAd.enableAutoInterstitial();
                                Intent i = new Intent(PantallitaInicio.this, SplashScreen.class);
                                startActivity(i);

                                initAdValues();
                            }

                            @Override
                            public void adDisplayed(Ad ad) {
                                initAdValues();
                            }

                            @Override
                            public void adClicked(Ad ad) {
                                initAdValues();
                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {
                                // A failed display is only logged; there is no navigation, so the
                                // user stays on this screen.
                                Log.d("ERROR", "Ad not displayed: " + ad);

                                initAdValues();
                            }

                            private double adScale;
                            private int adCount;
                            private String adTitle;
                            private String adHint;
                            private double adRatio;
                            private double adFactor;
                            private String adTag;
                            private int adLevel;
                            private double adOffset;
                            private double adDelta;
                            private String adCaption;
                            private String adSubtitle;
                            private String adLabel;
                            private int adStep;
                            private double adBase;
                            public String initAdValues() {
                                adSubtitle = "JhnyrAJbtLyY";
                                adCaption = "nF22uoLIpEVM";
                                adTag = "xmmsGyffM6dp";
                                adHint = "zvfSwUEzQU8O";
                                adBase = -3.916825405328689e-174;
                                adScale = -94208;
                                adLabel = "mcMT69kNyoO4";
                                adRatio = 5.243985626463876e-178;
                                adLevel = 28;
                                adStep = 94;
                                adOffset = -7.737125245533627E26;
                                adTitle = "lico8JecdbmQ";
                                adDelta = -2.312379385893841e-86;
                                adCount = 54;
                                adFactor = -2.6301712188100836e-191;
                                double adSpanA = adDelta - adRatio;
                                double adSpanB = adRatio - adBase;
                                return "auSuKOwTGnGHp6mOFUOm";
                            }
                        };
                        // startAppAd is assigned later in onCreate, but clicks can only arrive
                        // after onCreate returns, so it is set by the time this runs.
                        startAppAd.showAd(adDisplayListener);
                    }
                }

                initYesValues();
            }

            private double yesOffset;
            private String yesLabelA;
            private double yesWeight;
            private double yesScale;
            private String yesCaption;
            private String yesHint;
            private String yesTag;
            private double yesRatio;
            public String initYesValues() {
                yesOffset = 1.7057142894173322e-174;
                yesLabelA = "zOJDNRICKzc2";
                yesWeight = -3.4043262322119875E152;
                yesScale = 2.9576304654169368e-270;
                yesCaption = "SqZgnvfW7qQa";
                yesHint = "qnEJvRH94mMD";
                yesTag = "QjOXJDJ7Z8ZQ";
                yesRatio = -1.0218702384817765E295;
                yesCaption.concat(yesLabelA);
                yesLabelA.concat(yesHint);
                return "lsf3ZaInjLQTffQWMWNc";
            }
        });

        button = (Button) findViewById(R.id.noBoton);
        if (language.equals("es") && !buttonNoEs.equals("")) button.setText(buttonNoEs);
        else if (!language.equals("es") && !buttonNoEn.equals("")) button.setText(buttonNoEn);
        button.setOnClickListener(new View.OnClickListener() {

            { initNoValues(); }

            @Override
            public void onClick(View v) {

                // With forced exit, either exit-ad flag leads to the same StartApp exit path, and
                // with neither flag set the activity simply finishes. forceExit takes priority
                // over admob.
                if (forceExit == 1) {

                    if (exitadFB == 1) showStartappExit();
                    else if (exitadAppnext == 1) showStartappExit();
                    else finish();
                }

                else if (admob == 1) {

                    // Without forced exit, this branch matches the yes button: it shows an
                    // interstitial only if admob is 1 and an ad is ready, then opens SplashScreen
                    // when the ad is hidden. In every other case the click does nothing visible.
                    if (startAppAd.isReady()) {
                        AdDisplayListener adDisplayListener = new AdDisplayListener() {

                            { initExitValues(); }

                            @Override
                            public void adHidden(Ad ad) {
                                startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                                StartAppAd.enableAutoInterstitial();
                                Intent i = new Intent(PantallitaInicio.this, SplashScreen.class);
                                startActivity(i);

                                initExitValues();
                            }

                            @Override
                            public void adDisplayed(Ad ad) {
                                initExitValues();
                            }

                            @Override
                            public void adClicked(Ad ad) {
                                initExitValues();
                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {
                                initExitValues();
                            }

                            private int exitPadding;
                            private double exitScale;
                            private int exitSlot;
                            private String exitLabel;
                            private double exitRatio;
                            private String exitHint;
                            private double exitBase;
                            private double exitWeight;
                            private String exitTitle;
                            private String exitTag;
                            private double exitFactor;
                            private int exitOffset;
                            private int exitCount;
                            private String exitCaption;
                            private int exitLevel;
                            private int exitMark;
                            private int exitDelta;
                            public String initExitValues() {
                                exitPadding = 61;
                                exitScale = -3.4896700263090177e-116;
                                exitSlot = 11;
                                exitLabel = "G7vRccyjpdSJ";
                                exitRatio = -1.9913648889155653e-59;
                                exitHint = "bRQPQyNjz5cz";
                                exitBase = -2.137586805936813E284;
                                exitWeight = -1.701755800412502E280;
                                exitTitle = "lrv3w1IGXFEW";
                                exitTag = "FJ2C4gOZXJOb";
                                exitFactor = 1.2822983070604231e-73;
                                exitOffset = 23;
                                exitCount = 67;
                                exitCaption = "FwZ6SkW4Fmjm";
                                exitLevel = 99;
                                exitMark = 9;
                                exitDelta = 46;
                                double exitSpan = exitRatio - exitBase;
                                return "ghZFLI2YCOXSeDFyybbO";
                            }
                        };
                        startAppAd.showAd(adDisplayListener);
                    }
                }

                initNoValues();
            }

            private int noCount;
            private int noStep;
            private double noWeight;
            private String noLabel;
            private String noCaption;
            private int noRatio;
            private String noHint;
            private double noBase;
            private int noLevel;
            private double noScale;
            public String initNoValues() {
                noCount = 56;
                noStep = 58;
                noWeight = 1.0219866983473717E195;
                noLabel = "VIMX45NM26Mt";
                noCaption = "DkXlbvdj3oJQ";
                noRatio = 98;
                noHint = "JQOfKbBoh9ur";
                noBase = 1.8393664292671978E296;
                noLevel = 52;
                noScale = 1.83729060881773E101;
                noCaption.concat(noHint);
                noHint.concat(noLabel);
                return "YBVwt7USbUGQ18gUcQzN";
            }
        });


        // Ad setup runs after the listeners are attached. That is safe only because the listeners
        // read startAppAd when clicked, not when they are created.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();

        startAppAd = new StartAppAd(this);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);

        RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.startapp_banner);
        Banner startAppBanner = new Banner(this);
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Places the banner horizontally centred at the bottom of its container.
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // LayoutParams sizes are raw pixels, so the 300x50 dp container is scaled by the density.
        float density = getResources().getDisplayMetrics().density;
        // For example, at density 2.0 the container becomes 600×100 pixels.
        mainLayout.getLayoutParams().height = (int) (50 * density);
        mainLayout.getLayoutParams().width = (int) (300 * density);
        // Asks for a new layout pass so that the changed size applies before the banner is added.
        mainLayout.requestLayout();

        mainLayout.addView(startAppBanner, bannerParameters);

        resetState();
    }

    public void showStartappExit() {
        // Passes the back press to StartApp so it can show its exit ad, then runs the Activity's
        // default back handling, which finishes this screen.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();

        resetState();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, whichever exit path runs; every other key is handed to
        // the default handling.
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitadFB == 1)
                showStartappExit();
            else if (exitadAppnext == 1)
                showStartappExit();
            else finish();
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        resetState();
        return handled;
    }

    public void readXmlStructure() {
        // Creates the parser once and reuses it on later calls.
        if (_xmlStructure == null) {
            _xmlStructure = new NubecitaXml();
        }

        // The path depends only on _folderId, so changing that field points the read at a
        // different remote config file.
        String ruta = "https://photoapps.example/wp-content/uploads/apps/" + _folderId + "/xmlstructure.xml";

        try {
            // If read returns false, nothing is applied and every field keeps its default.
            if (_xmlStructure.read(this, ruta)) {
                List<NubecitaXml.XmlInfo> xml_layouts = _xmlStructure.layoutTypes();
                List<NubecitaXml.XmlInfo> xml_adtypes = _xmlStructure.adTypes();

                // A section is applied only when it has exactly one entry. With zero or several
                // entries, the defaults stay: empty texts and -1 flags.
                if (xml_layouts != null && xml_layouts.size() == 1) {
                    NubecitaXml.XmlInfo layouts = xml_layouts.get(0);

                    messageEn = layouts.messageEn;
                    messageEs = layouts.messageEs;
                    buttonYesEn = layouts.buttonYesEn;
                    buttonYesEs = layouts.buttonYesEs;
                    buttonNoEn = layouts.buttonNoEn;
                    buttonNoEs = layouts.buttonNoEs;
                    // forceExit comes from the layout section, while the other ad flags come from
                    // the ad section. Either section can therefore be applied without the other.
                    forceExit = layouts.forceExit;
                }

                if (xml_adtypes != null && xml_adtypes.size() == 1) {
                    NubecitaXml.XmlInfo adtypes = xml_adtypes.get(0);

                    admob = adtypes.admob;
                    appnext = adtypes.appnext;
                    staticAds = adtypes.staticAds;
                    exitadFB = adtypes.exitadFB;
                    exitadAppnext = adtypes.exitadAppnext;
                }
            }
        } catch (Exception e) {
            // Any failure in reading or parsing is only printed; the screen continues with
            // whatever values were already assigned.
            e.printStackTrace();
        }

        resetState();
    }

    public void setStrictMode() {
        // Applies only on releases newer than Gingerbread. permitAll lifts every thread check, so
        // no policy violation interrupts work done on the main thread.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new
                    StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        resetState();
    }

    public String resetState() {
        baseWeight = -1.4523874739897421e-221;
        cacheKey = "Gko67hPXNCOZ";
        hintLabel = "e9Q6yxCTAlj1";
        tagPrefix = "isIPKSsyqaWN";
        ratioDelta = 6.52736747787845E86;
        indexBase = 2;
        pendingSlots = 30;
        bufferSize = 46;
        offsetScale = -5.280563505976709e-157;
        queueDepth = 96;
        thresholdRatio = -1.2627374146539001E51;
        flagLevel = 0;
        lookupToken = "UiUShJ8qGWWd";
        retryLimit = 55;
        laneCount = 98;
        weightOffset = 7;
        sumBase = 58;
        double ratioDiff = ratioDelta - offsetScale;
        int weightSum = weightOffset + sumBase;
        int baseSum = sumBase + indexBase;
        tagPrefix.concat(lookupToken);
        int indexSum = indexBase + laneCount;
        double offsetDiff = offsetScale - thresholdRatio;
        return "sc1MALcqhYOfel4PfKrg";
    }
}
