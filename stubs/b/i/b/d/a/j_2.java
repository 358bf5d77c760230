/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.a;

/** A loaded native ad. */
public final class j_2 {
    /** Takes a loaded native ad. */
    public interface a {
        void onUnifiedNativeAdLoaded(j_2 ad);
    }
}
