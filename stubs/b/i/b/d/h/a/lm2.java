/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.h.a;

import android.os.RemoteException;

import b.i.b.d.a.j_2;

/** Builds the native ad loader: q5 sets the native ad listener, x1 the ad listener. */
public final class lm2 {
    private l5 nativeListener;
    private al2 adListener;

    public void q5(l5 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void x1(al2 listener) throws RemoteException {
        adListener = listener;
    }

    public lm2 V5() throws RemoteException {
        return this;
    }

    /** Hands a test native ad to the listeners. */
    public void load() {
        // Both listeners fire before load returns, with an empty ad. Real loading is asynchronous.
        if (nativeListener != null) nativeListener.listener.onUnifiedNativeAdLoaded(new j_2());
        if (adListener != null) adListener.listener.onAdLoaded();
    }
}
