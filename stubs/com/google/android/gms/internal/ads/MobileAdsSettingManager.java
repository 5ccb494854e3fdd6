// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/** The process's one settings manager: MainActivity runs its setup under its lock. */
public class MobileAdsSettingManager {
    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();

    /** Listeners waiting to hear that initialization is complete. */
    public final List<OnInitializationCompleteListener> initializationListeners = new ArrayList<>();
    public final Object lock = new Object();
    public SettingManagerService service;
    /** Set once setup has begun. */
    public boolean isInitializing;
    /** Set once initialization is complete. */
    public boolean isInitialized;
    /** The initialization status, once known. */
    public InitializationStatus initializationStatus;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    /** The status of a completed initialization. */
    public InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    /** The stand-in's version. */
    public String getVersionString() {
        return "1.0";
    }

    /** Connects to the settings service. */
    public void connectToService(Context context) {
        if (service == null) {
            service = new SettingManagerService();
        }
    }

    /** Hears from the service that initialization is complete and tells every waiting listener. */
    public class InitializationCallback {
        /** MainActivity passes null: the argument carries nothing. */
        public InitializationCallback(Object unused) {
        }

        public void onInitializationComplete(InitializationStatus status) {
            List<OnInitializationCompleteListener> listeners;
            synchronized (lock) {
                isInitialized = true;
                initializationStatus = status;
                listeners = new ArrayList<>(initializationListeners);
            }
            for (OnInitializationCompleteListener listener : listeners) {
                listener.onInitializationComplete(status);
            }
        }
    }
}
