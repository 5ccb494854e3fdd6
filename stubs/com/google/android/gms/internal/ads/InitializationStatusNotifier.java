// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Tells one listener the manager's status. */
public class InitializationStatusNotifier implements Runnable {
    private final MobileAdsSettingManager manager;
    private final OnInitializationCompleteListener listener;

    public InitializationStatusNotifier(MobileAdsSettingManager manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.initializationStatus);
    }
}
