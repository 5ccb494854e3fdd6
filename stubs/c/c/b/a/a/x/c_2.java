// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.a.x;

/** Hears that initialization is complete. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
