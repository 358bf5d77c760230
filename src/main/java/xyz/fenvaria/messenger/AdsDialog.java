/*
 * An activity with no layout of its own: onCreate only starts the ad call and hands it a callback.
 */
package xyz.fenvaria.messenger;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import xyz.fenvaria.messenger.shared.ads.AdsUtils;

/**
 * Shows the interstitial ad and closes when the ad closes.
 */
public class AdsDialog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish is the callback, so the screen stays open until AdsUtils calls it.
        AdsUtils.getShareInstance().showInterstitialAdCallDetail(this::finish);
    }
}
