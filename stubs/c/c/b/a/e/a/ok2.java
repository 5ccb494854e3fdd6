// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.e.a;

/** Holds the flag reader f. */
public class ok2 {
    public static final ok2 j = new ok2();
    public final c0 f = new c0();
}
