/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.h.a;

import android.content.Context;

/** Makes the native ad loader's builder for an ad unit. */
public final class zl2 {
    public zl2(ql2 factory, Context context, String adUnitId, lb adapterCreator) {}

    public Object b(Context context, boolean remote) {
        return new lm2();
    }
}
