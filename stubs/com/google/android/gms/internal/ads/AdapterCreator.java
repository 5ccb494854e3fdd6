// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package com.google.android.gms.internal.ads;

/** The mediation adapter creator; the stand-in has no adapters. */
public class AdapterCreator {
}
