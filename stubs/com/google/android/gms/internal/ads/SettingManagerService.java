// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/** The settings service; its calls declare RemoteException as binder calls do. */
public class SettingManagerService {
    MobileAdsSettingManager.InitializationCallback initializationCallback;
    AdapterCreator adapterCreator;
    boolean isStarted;

    /** Keeps the callback that hears when initialization is complete. */
    public void setInitializationCallback(MobileAdsSettingManager.InitializationCallback callback) throws RemoteException {
        initializationCallback = callback;
    }

    /** Keeps the adapter creator; the stand-in has no adapters to create. */
    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    /** Starts initialization. */
    public void initialize() throws RemoteException {
        isStarted = true;
    }

    /** Runs the wrapped initialization task on the main thread, once initialization has started. */
    public void runInitializationTask(String adUnitId, IObjectWrapper task) throws RemoteException {
        if (isStarted) {
            MainThread.handler.post(ObjectWrapper.<Runnable>unwrap(task));
        }
    }
}
