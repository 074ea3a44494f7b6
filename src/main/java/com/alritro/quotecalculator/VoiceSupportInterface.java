/*
 * Tells page JavaScript whether the Android API level is above 27.
 */
package com.alritro.quotecalculator;

import android.os.Build;
import android.webkit.JavascriptInterface;

public final class VoiceSupportInterface {
    @JavascriptInterface
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1;
    }
}
