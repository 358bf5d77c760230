/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.a;

/** An ad request, made by its builder a. */
public final class e_2 {
    public static final class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
