/*
 * Binds each sticker asset name to a row inflated from item_cc. For each row it decodes
 * "sticker/<name>" into a Drawable for the avatar and shows or hides the crown from the purchase
 * key held by SessionManager. A tap either starts the activity named
 * xyz.fenvaria.messenger.AdsDialog when a.E("") returns true, or hands the name to the listener,
 * which AllStickerActivity uses to return the result.
 */
package xyz.fenvaria.messenger.shared.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import b.d.d.a.a;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import xyz.fenvaria.messenger.shared.BaseAdapter;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.util.SessionManager;

public class AllStickerAdapter extends BaseAdapter {

    public List<String> mList;
    public OnStickerClickListener mListener;

    public AllStickerAdapter(Context context, List<String> list,OnStickerClickListener listener) {
        super(context);
        mList = list;
        this.mListener = listener;
    }
    /**
     * Opens the name relative to the assets root, so the caller must include any folder prefix.
     * BitmapFactory.decodeStream returns null when the data cannot be decoded.
     */
    private Bitmap getBitmapFromAsset(String strName) throws IOException {
        AssetManager assetManager = getContext().getAssets();

        InputStream istr = assetManager.open(strName);
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        istr.close();
        return bitmap;
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder below only ever returns a StickerViewHolder.
        onBindViewHolderItem((StickerViewHolder) holder, position);
    }

    private void onBindViewHolderItem(StickerViewHolder holder, int position) {
        String item = mList.get(position);
        System.out.println("304903940394 "+item);
        InputStream istr = null;
        try {
            // The list holds bare file names, so the folder prefix is added here. If opening
            // fails, istr stays null and the error is only logged.
            istr =  getContext().getAssets().open("sticker/"+item);

        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        // The image is read and decoded on every bind, on the thread RecyclerView binds on, so
        // each recycled row decodes its file again.
        Drawable d = Drawable.createFromStream(istr, null);
        try {
            if (istr != null) istr.close();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }

        holder.avatar.setImageDrawable(d);
        // The crown marks premium stickers until the in-app purchase is saved
        if (SessionManager.getInstance().dialer_getKeySaveBuyInApp().equals("")){
            holder.crown.setVisibility(View.VISIBLE);
        }else {
            holder.crown.setVisibility(View.GONE);
        }
        // A new listener is set on each bind, so a recycled view always reports the name of the
        // row it currently shows.
        holder.avatar.setOnClickListener(v -> {
            // With no listener set, taps do nothing at all, not even the activity start below.
            if (mListener!=null){
                if(a.E("")){
                    try {
                        // The activity class is looked up by name at tap time, and if it is absent
                        // the ClassNotFoundException is only logged and the tap has no effect.
                        getContext().startActivity(new Intent(getContext(), Class.forName("xyz.fenvaria.messenger.AdsDialog")));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }else{
                    mListener.onClickItem(item);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.item_cc, viewGroup, false);
        return new StickerViewHolder(view);
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder{

         public ImageView avatar, crown;

        public StickerViewHolder(View v){
            super(v);
            this.avatar = v.findViewById(R.id.avatar);
            this.crown = v.findViewById(R.id.crown);
        }
    }

    /**
     * Receives the bare asset file name of the tapped row.
     */
    public interface OnStickerClickListener {
        void onClickItem(String item);
    }

}
