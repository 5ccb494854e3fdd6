// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The flags, and their reader. */
public class Flags {
    /** Whether initialization reports through the settings service. */
    public static final Flag<Boolean> INITIALIZATION_ENABLED = new Flag<>(true);

    /** The stand-in reads no remote flags: each keeps its default. */
    public static void initialize(Context context) {
    }

    public <T> T get(Flag<T> flag) {
        return flag.defaultValue;
    }
}
