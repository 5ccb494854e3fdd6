// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.e.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/** The process's one settings manager: MainActivity runs its setup under lock b. */
public class dn2 {
    private static final dn2 instance = new dn2();

    /** Listeners waiting to hear that initialization is complete. */
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public vl2 c_4;
    /** Set once setup has begun. */
    public boolean d;
    /** Set once initialization is complete. */
    public boolean e;
    /** The initialization status, once known. */
    public InitializationStatus h;

    public static dn2 e() {
        return instance;
    }

    /** The status of a completed initialization. */
    public InitializationStatus a() {
        return h;
    }

    /** The stand-in's version. */
    public String b() {
        return "1.0";
    }

    /** Connects to the settings service. */
    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new vl2();
        }
    }

    /** Hears from the service that initialization is complete and tells every waiting listener. */
    public class a_2 {
        /** The decompiled call passes null: the argument carries nothing. */
        public a_2(Object unused) {
        }

        public void a(InitializationStatus status) {
            List<OnInitializationCompleteListener> listeners;
            synchronized (b) {
                e = true;
                h = status;
                listeners = new ArrayList<>(a);
            }
            for (OnInitializationCompleteListener listener : listeners) {
                listener.onInitializationComplete(status);
            }
        }
    }
}
