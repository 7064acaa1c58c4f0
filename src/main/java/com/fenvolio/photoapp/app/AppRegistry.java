/*
 * Holds process-wide static state shared by the loaders and parsers: the per-page app lists, the
 * list mode, a default bitmap and a loaded flag, plus a stream copy helper. Its instance fields
 * are written only by resetDefaults.
 */
package com.fenvolio.photoapp.app;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class AppRegistry {
    private int limit;
    private int borderWidth;
    private int pageSize;
    private int widthHint;
    private int margin;
    public static ArrayList allApps = new ArrayList();
    public static List listOne = new ArrayList();
    /**
     * Replaced with a new list by AppsXmlParser at each apps start tag, then filled with one entry
     * per app element.
     */
    public static ArrayList parsedApps = new ArrayList();
    public static Bitmap defaultBitmap;
    private int spanCount;
    private int minCount;
    private double factorA;
    private double factorB;
    public static ArrayList pageFiveExtras = new ArrayList();
    private int maxCount;
    private String labelKey;
    private String tagKey;
    public static ArrayList pageFourApps = new ArrayList();
    public static boolean loaded = false;
    public static ArrayList pageTwoExtras = new ArrayList();
    private int radius;
    public static ArrayList pageThreeApps = new ArrayList();
    public static ArrayList pageOneExtras = new ArrayList();
    private double factorC;
    private String titleKey;
    public static ArrayList pageFourExtras = new ArrayList();
    public static ArrayList pageTwoApps = new ArrayList();
    public static ArrayList pageFiveApps = new ArrayList();
    private int offsetX;
    public static List listTwo = new ArrayList();
    public static ArrayList pageOneApps = new ArrayList();
    public static ArrayList pageThreeExtras = new ArrayList();
    /**
     * Chooses which page lists AppListLoader fills; value 5 also skips the second download and
     * splits one list across both grids. Defaults to 0.
     */
    public static int listMode;

    /**
     * Copies in 1024-byte chunks until read returns -1. Neither stream is closed or flushed, and
     * any exception ends the copy quietly, so a partial copy is not reported.
     */
    public static void CopyStream(InputStream input, OutputStream output) {
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int count = input.read(buffer, 0, buffer.length);
                if (count == -1) {
                    break;
                }
                output.write(buffer, 0, count);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Assigns fixed values to the instance fields and returns a fixed string.
     */
    public String resetDefaults() {
        tagKey = "dbKHIwkvjBpj";
        widthHint = 54;
        margin = 20;
        titleKey = "RdaOhHQfwi24";
        radius = 32;
        factorB = -6.604693562575186E-234;
        minCount = 33;
        factorA = 4.763597295982126E-262;
        borderWidth = 48;
        factorC = 6.140182594855486E29;
        maxCount = 51;
        limit = 99;
        pageSize = 40;
        spanCount = 18;
        labelKey = "Ft5ZVtrEadjD";
        offsetX = 28;
        labelKey.concat(tagKey);
        double diff = factorC - factorB;
        int sumA = maxCount + pageSize;
        int sumB = pageSize + spanCount;
        return "jDhq9gw5Oku99qDpvvvE";
    }
}
