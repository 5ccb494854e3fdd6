// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.e.a;

import android.content.Context;

/** The initialization task: reports the manager's status to the listener the service keeps. */
public class cn2 implements Runnable {
    private final dn2 manager;

    /** The stand-in needs no context to report. */
    public cn2(dn2 manager, Context context) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.c_4.a.a(new en2(manager));
    }
}
