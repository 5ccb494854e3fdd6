// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.ads.initialization;

/** An initialization status. */
public interface InitializationStatus {
}
