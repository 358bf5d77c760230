/* Stand-in for the ads SDK (shrunk names), not the real one: serves a test ad for every request. */
package b.i.b.d.a;

import android.content.Context;

/** An ad size. */
public final class f_2 {
    public final int width;

    private f_2(int width) {
        this.width = width;
    }

    /** The adaptive banner size for this width in dp. */
    public static f_2 a(Context context, int width) {
        // Ignores context and keeps no height.
        return new f_2(width);
    }
}
