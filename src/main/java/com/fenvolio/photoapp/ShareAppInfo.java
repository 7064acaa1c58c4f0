package com.fenvolio.photoapp;

/**
 * Name, icon resource id and package name of one share target shown by ShareAppAdapter. Every
 * getter and setter reruns resetState, which writes only the hint and caption fields and never
 * these three.
 */
public final class ShareAppInfo {
    String appName;
    int icon;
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
        String str = this.appName;
        resetState();
        return str;
    }

    public final int getIcon() {
        int i = this.icon;
        resetState();
        return i;
    }

    public final String getPackName() {
        String str = this.packName;
        resetState();
        return str;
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

    public final void setAppName(String str) {
        this.appName = str;
        resetState();
    }

    public final void setIcon(int i) {
        this.icon = i;
        resetState();
    }

    public final void setPackName(String str) {
        this.packName = str;
        resetState();
    }
}
