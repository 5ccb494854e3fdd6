// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.e.a;

/** A flag with its default value. */
public class r<T> {
    public final T a;

    public r(T a) {
        this.a = a;
    }
}
