// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.e.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

/** An initialization status of the manager. */
public class en2 implements InitializationStatus {
    public final dn2 manager;

    public en2(dn2 manager) {
        this.manager = manager;
    }
}
