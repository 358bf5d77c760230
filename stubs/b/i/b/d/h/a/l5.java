/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.h.a;

import b.i.b.d.a.j_2;

/** Wraps the listener that takes the loaded native ad. */
public final class l5 {
    final j_2.a listener;

    public l5(j_2.a listener) {
        this.listener = listener;
    }
}
