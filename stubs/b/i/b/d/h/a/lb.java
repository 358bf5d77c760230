/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.h.a;

/** The mediation adapter creator. */
public final class lb {
}
