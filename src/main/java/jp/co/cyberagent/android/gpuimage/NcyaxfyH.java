/*
 * Extends Activity without adding fields, methods or overrides.
 */
package jp.co.cyberagent.android.gpuimage;

import android.app.Activity;

public class NcyaxfyH extends Activity {
}
