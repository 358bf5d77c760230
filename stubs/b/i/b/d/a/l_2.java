/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.a;

import android.content.Context;

import b.i.b.d.h.a.oo2;

/** The interstitial ad: b loads it, a() tells whether one is loaded, f shows it. */
public final class l_2 {
    public final oo2 a = new oo2();
    private c_2 listener = new c_2();
    private boolean loaded;

    public l_2(Context context) {}

    /** Sets the ad unit id. */
    public void d(String adUnitId) {}

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    /**
     * Succeeds at once, calling onAdLoaded before returning, where the real SDK loads
     * asynchronously.
     */
    public void b(e_2 request) {
        loaded = true;
        listener.onAdLoaded();
    }

    /** Shows the loaded ad, which the user then closes. */
    public void f() {
        if (!loaded) return;
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
