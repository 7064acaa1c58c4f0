// Stand-in for the Flurry SDK's internal event base (obfuscated name): keeps the event's name.
package com.flurry.sdk;

public class kg {
    public final String name;

    public kg(String name) {
        this.name = name;
    }
}
