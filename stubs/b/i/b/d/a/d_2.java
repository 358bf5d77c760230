/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.a;

import android.content.Context;

import b.i.b.d.h.a.lm2;

/** The native ad loader that the builder lm2 made. */
public final class d_2 {
    private final lm2 builder;

    public d_2(Context context, lm2 builder) {
        this.builder = builder;
    }

    /**
     * Ignores the request and loads at once.
     */
    public void a(e_2 request) {
        builder.load();
    }
}
