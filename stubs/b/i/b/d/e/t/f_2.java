/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.e.t;

import android.util.Log;

/** The SDK's logger. */
public final class f_2 {
    public static void h4(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void a4(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void O3(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
