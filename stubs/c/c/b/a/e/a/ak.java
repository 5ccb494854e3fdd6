// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public class ak {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
