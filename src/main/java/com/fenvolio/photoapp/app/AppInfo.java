/*
 * Mutable bean with a no-argument constructor and plain getters and setters; every field stays
 * null until its setter is called, and nothing checks the values.
 */
package com.fenvolio.photoapp.app;

/**
 * One app entry of a feed: icon URL, name and link.
 */
public class AppInfo {
    private String imgUrl;
    private String appName;
    private String appUrl;

    public AppInfo() {
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
