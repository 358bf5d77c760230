/*
 * Shows a three-column grid of the file names found in the "sticker" assets folder and, when one
 * is tapped, finishes with RESULT_OK and that name in the "url" extra. onCreate inflates the
 * layout, makes the back view call finish, and then calls setUpAdapter, which lists the assets and
 * hands them to AllStickerAdapter together with the tap handler.
 */
package xyz.fenvaria.messenger.shared.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import b.i.b.d.a.f_2;
import b.i.b.d.a.h_2;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.RecyclerViewUtils;

public final class AllStickerActivity extends AppCompatActivity {

  public AllStickerAdapter mAdapter;
  public RecyclerView mRecycleView;

  public FrameLayout adContainer;
  public h_2 adView;
  /**
   * Returns the ad size for the width of adContainer, measured in density-independent units rather
   * than pixels.
   */
  private f_2 getAdSize() {
    // Determine the screen width (less decorations) to use for the ad width.
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float density = outMetrics.density;

    // getWidth is in pixels and is 0 before layout has run.
    float adWidthPixels = adContainer.getWidth();

    // If the ad hasn't been laid out, default to the full screen width.
    if (adWidthPixels == 0) {
      adWidthPixels = outMetrics.widthPixels;
    }

    // Converts pixels to density-independent units and truncates, so 1080 px at density 3.0 gives
    // 360, and 1000 px at 3.0 gives 333.
    int adWidth = (int) (adWidthPixels / density);

    return f_2.a(this, adWidth);

  }
  @Override

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_all_sticker);

    mRecycleView = findViewById(R.id.mRecycleView);

    findViewById(R.id.lnBack).setOnClickListener(view -> finish());

    setUpAdapter();
  }
  private void setUpAdapter() {
    // The grid is set up before the adapter exists, with three columns per row.
    RecyclerViewUtils.Create().setUpGrid(this, mRecycleView, 3);
    try {
      // If listing the assets throws, mAdapter keeps its previous value, null on a first run, and
      // the grid below is set with it, so no items appear.
      mAdapter =
          new AllStickerAdapter(this, getStickerNames(this), new AllStickerAdapter.OnStickerClickListener() {
            @Override
            public void onClickItem(String item) {
              Intent returnIntent = new Intent();
              // The value is the bare asset file name, without the "sticker/" folder prefix, and
              // the caller reads it from the "url" key.
              returnIntent.putExtra("url", item);
              setResult(Activity.RESULT_OK, returnIntent);
              finish();
            }
          });
    } catch (IOException e) {
      e.printStackTrace();
    }


    mRecycleView.setAdapter(mAdapter);
  }
  private List<String> getStickerNames(Context context) throws IOException {
    // AssetManager.list returns entry names directly inside the folder, not prefixed paths, and
    // Arrays.asList wraps them in a fixed-size list.
    return Arrays.asList(context.getAssets().list("sticker"));
  }
}
