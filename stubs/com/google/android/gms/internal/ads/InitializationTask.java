// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The initialization task: reports the manager's status to the callback the service keeps. */
public class InitializationTask implements Runnable {
    private final MobileAdsSettingManager manager;

    /** The stand-in needs no context to report. */
    public InitializationTask(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.service.initializationCallback.onInitializationComplete(new ManagerInitializationStatus(manager));
    }
}
