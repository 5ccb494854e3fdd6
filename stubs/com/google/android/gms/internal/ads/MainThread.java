// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
