/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.a;

/** A banner ad view. */
public class h_2 {
}
