/*
 * Subclasses read the constructor's context through getContext; the adapter holds it for its whole
 * life.
 */
package xyz.fenvaria.messenger.shared;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter that keeps the context it was made with.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
