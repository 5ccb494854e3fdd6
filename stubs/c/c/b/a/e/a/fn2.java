// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.e.a;

import c.c.b.a.a.x.c_2;

/** Tells one listener the manager's status. */
public class fn2 implements Runnable {
    private final dn2 manager;
    private final c_2 listener;

    public fn2(dn2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
