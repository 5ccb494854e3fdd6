// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.a;

/** An ad request, built by a_2. */
public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
