// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.e.a;

/** The mediation adapter creator; the stand-in has no adapters. */
public class qa {
}
