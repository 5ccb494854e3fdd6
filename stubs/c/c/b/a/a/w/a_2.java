// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.a.w;

import android.util.Log;

/** The SDK's log. */
public class a_2 {
    private static final String TAG = "Ads";

    public static void u2(String message) {
        Log.w(TAG, message);
    }

    public static void i2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
