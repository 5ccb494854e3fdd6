// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.internal.ads;

/** A flag with its default value. */
public class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
