// Stand-in for the Google Mobile Ads SDK (not served by the registry): it serves no ads and uses no network.
package c.c.b.a.e.a;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/** The settings service; its calls declare RemoteException as binder calls do. */
public class vl2 {
    dn2.a_2 a;
    qa b;
    boolean c;

    /** Keeps the listener that hears when initialization is complete. */
    public void p1(dn2.a_2 listener) throws RemoteException {
        a = listener;
    }

    /** Keeps the adapter creator; the stand-in has no adapters to create. */
    public void x3(qa adapterCreator) throws RemoteException {
        b = adapterCreator;
    }

    /** Starts initialization. */
    public void x0() throws RemoteException {
        c = true;
    }

    /** Runs the wrapped initialization task on the main thread, once initialization has started. */
    public void x6(String adUnitId, IObjectWrapper task) throws RemoteException {
        if (c) {
            ak.b.post(ObjectWrapper.<Runnable>unwrap(task));
        }
    }
}
