// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;

/** An initialization status of the manager. */
public class ManagerInitializationStatus implements InitializationStatus {
    public final MobileAdsSettingManager manager;

    public ManagerInitializationStatus(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
