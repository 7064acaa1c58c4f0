/*
 * Holds one share target: display name, icon drawable resource id and package name. Setters fill
 * these in, and ShareAppAdapter and ShareClickListener read them. Each field stays null or zero
 * until its setter runs.
 */
package com.fenvolio.photoapp;

public final class ShareAppInfo {
    String appName;
    /**
     * A drawable resource id that ShareAppAdapter sets as the icon view's background; it is 0
     * until setIcon runs.
     */
    int icon;
    /**
     * Becomes the explicit target package of the share intent for every row except the last.
     */
    String packName;
    final FinalScreenActivity activity;
    private int heightHint;
    private double ratioValue;
    private int widthHint;
    private String captionText;
    private int spacingHint;

    public ShareAppInfo(FinalScreenActivity finalScreenActivity) {
        this.activity = finalScreenActivity;
        resetState();
    }

    public final String getAppName() {
        String name = this.appName;
        resetState();
        return name;
    }

    public final int getIcon() {
        int iconId = this.icon;
        resetState();
        return iconId;
    }

    public final String getPackName() {
        String name = this.packName;
        resetState();
        return name;
    }

    // Assigns fixed values to the filler fields.
    public String resetState() {
        widthHint = 75;
        heightHint = 98;
        spacingHint = 48;
        ratioValue = -3.753905803468314e-147d;
        captionText = "cHihihxJmmRu";
        return "xIsNbfRgvrmjPjVei8kt";
    }

    public final void setAppName(String appName) {
        this.appName = appName;
        resetState();
    }

    public final void setIcon(int icon) {
        this.icon = icon;
        resetState();
    }

    public final void setPackName(String packName) {
        this.packName = packName;
        resetState();
    }
}
