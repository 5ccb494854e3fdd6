// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.ads;

/** An ad request, built by a Builder. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
