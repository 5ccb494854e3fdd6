// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.ads.internal;

import android.util.Log;

/** The SDK's log. */
public class AdsLog {
    private static final String TAG = "Ads";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
