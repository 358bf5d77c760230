/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package g.h0;

import android.content.Context;

public final class t {
    /** Starts the ads SDK for an app id. */
    public static void h0(Context context, String appId) {}
}
