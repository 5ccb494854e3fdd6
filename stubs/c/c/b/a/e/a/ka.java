// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.e.a;

import android.content.Context;

/** Keeps the application context the SDK was started with. */
public class ka {
    public static ka b;
    public Context a;

    public void a(Context context, String appId) {
        a = context.getApplicationContext();
    }
}
