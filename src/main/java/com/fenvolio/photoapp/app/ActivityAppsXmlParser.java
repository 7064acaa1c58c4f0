/*
 * Downloads an XML document from a URL and pull-parses it into AppInfo entries collected in the
 * static list MoreAppsActivity.firstGridItems, which other classes read once the call returns.
 * parseXmlData opens the connection and walks the parser events in one loop. It creates an entry
 * at each app start tag, fills it from the image, name and url children, and appends it at the app
 * end tag. Errors are logged rather than thrown, every exit calls resetState, and the finally
 * block passes the reader to CropSharedState.closeSilently.
 */
package com.fenvolio.photoapp.app;

import android.util.Log;

import com.fenvolio.photoapp.crop.CropSharedState;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * An instance serves a single parseXmlData call: done is set at the apps end tag and never
 * cleared, so a second call on the same object returns at its first event without reading any
 * element.
 */
public final class ActivityAppsXmlParser {
    private XmlPullParserFactory parserFactory;
    private String urlTag;
    private String labelF;
    private double factorK;
    private String keyC;
    private String tagName;
    private String labelI;
    private double factorO;
    private String labelG;
    private URLConnection connection;
    private URL url;
    private double factorL;
    private String keyD;
    private double factorM;
    /**
     * Set at the closing apps tag; once true, the loop logs, resets and returns on its next pass,
     * so content after that element is ignored.
     */
    private boolean done = false;
    private InputStreamReader reader;
    private XmlPullParser parser;
    private String keyF;
    private double factorR;
    private int eventType;
    private double factorN;
    private String keyG;
    private String keyE;
    private String appsTag;
    private String appTag;
    private double factorJ;
    private String nameTag;
    private double factorP;
    /**
     * Holds the entry being filled between an app start tag and its end tag, and is null outside
     * one; an image, name or url tag outside app fails in both the branch and its retry, ending
     * the parse.
     */
    private AppInfo currentApp;
    private double factorQ;
    private String imageTag;
    private String labelH;

    public ActivityAppsXmlParser() {
        resetState();
    }

    /**
     * Assigns fixed values to the string and double fields and returns a fixed string that the
     * callers here ignore; it runs in the constructor and on every exit from parseXmlData.
     */
    public String resetState() {
        labelG = "R5vLozKX1ZAV";
        labelF = "XT6vDUW5c23T";
        factorK = 3.9631656084308436E108;
        keyF = "lajFdxGknSlA";
        factorP = -4.931571035268907E-193;
        factorQ = -4.245707727924234E168;
        labelI = "A4TxAXdi3LvD";
        factorR = -3.337479743626422E96;
        labelH = "ZHQOVSh217qf";
        factorJ = 2.4064030430660988E232;
        keyE = "P1BfrrKfXHOJ";
        keyC = "uZKYPYmwU7j6";
        factorN = -8.620287417370625E53;
        factorO = -9.688730833507261E66;
        keyD = "NhyUK16ZGOdB";
        keyG = "NmeKzF3lGkzb";
        factorL = 2.8613490124854773E-106;
        factorM = -9.029621718203614E205;
        keyF.concat(keyC);
        double diffA = factorQ - factorN;
        keyC.concat(keyE);
        double diffB = factorN - factorO;
        return "CAeHhmKk9mlOXZ5weKA2";
    }

    /**
     * Blocks on network I/O and swallows every failure after logging it, so the caller only learns
     * the outcome from what firstGridItems holds afterwards.
     */
    public final void parseXmlData(String sourceUrl) {
        try {
            this.appsTag = "apps";
            this.appTag = "app";
            this.imageTag = "image";
            this.nameTag = "name";
            this.urlTag = "url";
            Log.i("Parsing:", "Connecting to website");
            this.parserFactory = XmlPullParserFactory.newInstance();
            // With namespaces on, getName returns the local name, so a prefixed tag such as x:app
            // still matches app.
            this.parserFactory.setNamespaceAware(true);
            this.parser = this.parserFactory.newPullParser();
            this.url = new URL(sourceUrl);
            this.connection = this.url.openConnection();
            this.connection.setUseCaches(false);
            // Only the connect phase is bounded, at 30000 ms; no read timeout is set on the
            // connection.
            this.connection.setConnectTimeout(30000);
            this.reader = new InputStreamReader(this.connection.getInputStream());
            this.parser.setInput(this.reader);
            Log.i("Parsing:", "start parsing");
            this.eventType = this.parser.getEventType();
            while (this.eventType != XmlPullParser.END_DOCUMENT) {
                if (!this.done) {
                    switch (this.eventType) {
                        case XmlPullParser.START_TAG:
                            try {
                                this.tagName = this.parser.getName();
                                // A new list replaces the static one here; without an apps
                                // element, new entries are appended to whatever list an earlier
                                // parse left.
                                if (this.tagName.equalsIgnoreCase(this.appsTag)) {
                                    MoreAppsActivity.firstGridItems = new ArrayList();
                                } else if (this.tagName.equalsIgnoreCase(this.appTag)) {
                                    this.currentApp = new AppInfo();
                                } else if (this.tagName.equalsIgnoreCase(this.imageTag)) {
                                    // nextText consumes the text and the matching end tag, so the
                                    // END_TAG case never sees image, name or url.
                                    this.currentApp.setImgUrl(this.parser.nextText());
                                } else if (this.tagName.equalsIgnoreCase(this.nameTag)) {
                                    this.currentApp.setAppName(this.parser.nextText());
                                } else if (this.tagName.equalsIgnoreCase(this.urlTag)) {
                                    this.currentApp.setAppUrl(this.parser.nextText());
                                }
                            } catch (Exception ex) {
                                // The retry repeats the failed branch once; if it throws again,
                                // the exception leaves the switch and ends parsing through the
                                // outer catch.
                                if (this.tagName.equalsIgnoreCase(this.appsTag)) {
                                    MoreAppsActivity.firstGridItems = new ArrayList();
                                    break;
                                }
                                if (this.tagName.equalsIgnoreCase(this.appTag)) {
                                    this.currentApp = new AppInfo();
                                } else if (this.tagName.equalsIgnoreCase(this.imageTag)) {
                                    this.currentApp.setImgUrl(this.parser.nextText());
                                } else if (this.tagName.equalsIgnoreCase(this.nameTag)) {
                                    this.currentApp.setAppName(this.parser.nextText());
                                } else if (this.tagName.equalsIgnoreCase(this.urlTag)) {
                                    this.currentApp.setAppUrl(this.parser.nextText());
                                }
                                Log.e("Exception in parsing data", String.valueOf(ex.getMessage()));
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            if (this.parser.getName() != null) {
                                this.tagName = this.parser.getName();
                            }
                            if (this.tagName.equalsIgnoreCase(this.appTag)) {
                                MoreAppsActivity.firstGridItems.add(this.currentApp);
                                this.currentApp = null;
                                Log.i("Parsing:", new StringBuilder(String.valueOf(MoreAppsActivity.firstGridItems.size())).toString());
                                break;
                            } else if (this.tagName.equalsIgnoreCase(this.appsTag)) {
                                // After this break the next() call below still runs, then the loop
                                // either reaches END_DOCUMENT or returns through the done branch,
                                // and both paths log and reset alike.
                                this.done = true;
                                break;
                            } else {
                                break;
                            }
                        default:
                            break;
                    }
                    this.eventType = this.parser.next();
                } else {
                    Log.i("Parsing:", "end parsing");
                    Log.i("List size:", new StringBuilder(String.valueOf(MoreAppsActivity.firstGridItems.size())).toString());
                    resetState();
                    return;
                }
            }
            Log.i("Parsing:", "end parsing");
            Log.i("List size:", new StringBuilder(String.valueOf(MoreAppsActivity.firstGridItems.size())).toString());
            resetState();
        } catch (Exception parseError) {
            Exception failure = parseError;
            while (true) {
                Log.i("Parsing:", "exception in parsing");
                Log.e("in XMLDataParse", String.valueOf(failure.getMessage()));
                try {
                    resetState();
                    return;
                } catch (Exception resetError) {
                    failure = resetError;
                }
            }
        } finally {
            // Runs on every return path, including the early return inside the loop and the return
            // in the catch.
            CropSharedState.closeSilently(this.reader);
        }
    }
}
