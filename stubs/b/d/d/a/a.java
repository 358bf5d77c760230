/* Stand-in for the ads/purchase check (shrunk name): in force unless a test's own call sets it off. */
package b.d.d.a;

public final class a {
    private static boolean inForce = true;

    /** True while the check is in force. */
    public static boolean E(String s) {
        return inForce;
    }

    /** For tests only. */
    public static void setInForce(boolean value) {
        inForce = value;
    }
}
