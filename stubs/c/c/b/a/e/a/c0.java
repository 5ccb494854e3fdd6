// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.e.a;

import android.content.Context;

/** The flags, and their reader. */
public class c0 {
    /** Whether initialization reports through the settings service. */
    public static final r<Boolean> M2 = new r<>(true);

    /** The stand-in reads no remote flags: each keeps its default. */
    public static void a(Context context) {
    }

    public <T> T a(r<T> flag) {
        return flag.a;
    }
}
