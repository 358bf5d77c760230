/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.h.a;

import android.os.RemoteException;

/** The interstitial's manager; e answers whether an ad is loading (null until one is). */
public final class oo2 {
    public a e;

    public interface a {
        boolean K() throws RemoteException;
    }
}
