// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.c;

/** Wraps an object handed to the service. */
public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
