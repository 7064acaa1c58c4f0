// Stand-in for the StartApp SDK's Ad (ad service; not rebuilt): the ad handed to display listeners.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
