// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Tells one listener the manager's status. */
public class fn2 implements Runnable {
    private final dn2 manager;
    private final OnInitializationCompleteListener listener;

    public fn2(dn2 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.h);
    }
}
