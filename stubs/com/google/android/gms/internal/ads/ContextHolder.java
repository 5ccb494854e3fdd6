// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Keeps the application context the SDK was started with. */
public class ContextHolder {
    public static ContextHolder instance;
    public Context context;

    public void initialize(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}
