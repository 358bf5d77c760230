/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.h.a;

import b.i.b.d.a.c_2;

/** Wraps the ad listener of a native ad load. */
public final class al2 {
    final c_2 listener;

    public al2(c_2 listener) {
        this.listener = listener;
    }
}
