/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.h.a;

/** Holds the client factory b_4 in j. */
public final class dm2 {
    public static final dm2 j = new dm2();
    public final ql2 b_4 = new ql2();
}
