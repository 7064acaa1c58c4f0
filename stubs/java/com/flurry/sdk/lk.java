// Stand-in for the Flurry SDK's internal session type (obfuscated name), the type of ll.b; no members are used.
package com.flurry.sdk;

public class lk {
}
