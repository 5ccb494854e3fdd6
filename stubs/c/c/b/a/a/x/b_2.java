// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.a.x;

/** An initialization status. */
public interface b_2 {
}
