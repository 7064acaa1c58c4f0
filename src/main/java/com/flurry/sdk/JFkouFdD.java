/*
 * An empty Activity subclass that declares no members of its own.
 */
package com.flurry.sdk;

import android.app.Activity;

public class JFkouFdD extends Activity {}
