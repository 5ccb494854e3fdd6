// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.internal.ads;

/** Holds the flag reader. */
public class Singletons {
    public static final Singletons instance = new Singletons();
    public final Flags flags = new Flags();
}
