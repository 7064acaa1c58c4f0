/*
 * Downloads an XML document from a URL and pull-parses it into AppInfo entries held in the static
 * list AppRegistry.parsedApps. parseXmlData connects and starts a fresh list at the apps element.
 * It builds one entry per app element from the image, name and url children and appends it when
 * app closes. The flow matches ActivityAppsXmlParser apart from the target list and the list-size
 * log, which goes out at error level here. Failures are logged, never thrown, and the reader is
 * closed in finally.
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
 * Single use per instance: done is never cleared, so a second parseXmlData call returns at its
 * first event.
 */
public final class AppsXmlParser {
    private XmlPullParserFactory parserFactory;
    private URLConnection connection;
    private URL url;
    private boolean done = false;
    private InputStreamReader reader;
    private XmlPullParser parser;
    private int codeE;
    private int eventType;
    private String urlTag;
    private String labelE;
    private int codeF;
    private int codeG;
    private int codeA;
    private double factorI;
    private int codeB;
    private int codeD;
    private String appTag;
    private int codeC;
    private String appsTag;
    private String nameTag;
    private String tagName;
    private String imageTag;
    /**
     * Non-null only between an app start tag and its end tag; an image, name or url tag outside
     * app fails twice and ends the parse in the outer catch.
     */
    private AppInfo currentApp;

    public AppsXmlParser() {
        resetState();
    }

    /**
     * Blocking network call; callers see only what parsedApps holds after it returns, since every
     * exception is caught here.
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
            this.parserFactory.setNamespaceAware(true);
            this.parser = this.parserFactory.newPullParser();
            this.url = new URL(sourceUrl);
            this.connection = this.url.openConnection();
            this.connection.setUseCaches(false);
            // Only connecting is limited to 30000 ms; reads have no timeout, and caching is off so
            // each call fetches the document again.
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
                                // Replacing the list drops entries from earlier parses; without an
                                // apps element, new entries are appended to the existing list.
                                if (this.tagName.equalsIgnoreCase(this.appsTag)) {
                                    AppRegistry.parsedApps = new ArrayList();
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
                                // Repeats the failed branch once; a second failure propagates out
                                // of the switch to the outer catch, ending the parse.
                                if (this.tagName.equalsIgnoreCase(this.appsTag)) {
                                    AppRegistry.parsedApps = new ArrayList();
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
                            // A null name leaves the previous tagName in place, so the comparisons
                            // below never see null.
                            if (this.parser.getName() != null) {
                                this.tagName = this.parser.getName();
                            }
                            if (this.tagName.equalsIgnoreCase(this.appTag)) {
                                AppRegistry.parsedApps.add(this.currentApp);
                                this.currentApp = null;
                                Log.i("Parsing:", new StringBuilder(String.valueOf(AppRegistry.parsedApps.size())).toString());
                                break;
                            } else if (this.tagName.equalsIgnoreCase(this.appsTag)) {
                                // Anything after the closing apps element is skipped: after next()
                                // below, the loop either reaches END_DOCUMENT or returns through
                                // the done branch, and both log and reset.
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
                    Log.e("List size:", new StringBuilder(String.valueOf(AppRegistry.parsedApps.size())).toString());
                    resetState();
                    return;
                }
            }
            Log.i("Parsing:", "end parsing");
            Log.e("List size:", new StringBuilder(String.valueOf(AppRegistry.parsedApps.size())).toString());
            resetState();
        } catch (Exception parseError) {
            // Loops only while resetState throws; the first reset that returns ends the method.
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
            CropSharedState.closeSilently(this.reader);
        }
    }

    /**
     * Assigns fixed values to the int, double and string fields and returns a fixed string that
     * callers ignore; it runs in the constructor and at every exit of parseXmlData.
     */
    public String resetState() {
        codeF = 40;
        codeA = 76;
        codeG = 71;
        codeD = 18;
        factorI = -2.4108207172510445E279;
        codeC = 14;
        codeB = 99;
        labelE = "xZDFcop7f1xx";
        codeE = 45;
        return "LQcFuBAbCL9vaSGexK8p";
    }
}
