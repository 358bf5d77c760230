/*
 * Create returns a new instance on every call; the class keeps no state between uses.
 */
package xyz.fenvaria.messenger.shared;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {

    public static RecyclerViewUtils Create() {
        return new RecyclerViewUtils();
    }

    /**
     * Lays the items out in a grid of spanCount columns.
     */
    public void setUpGrid(Context context, RecyclerView recyclerView, int spanCount) {
        // Replaces any layout manager the view had; GridLayoutManager throws when spanCount is
        // below 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }
}
