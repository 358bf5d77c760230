/*
 * Robolectric tests for the sticker picker, AdsUtils and two resource id tables, run against the
 * ad classes under stubs. Those classes load and close ads synchronously, so callbacks land before
 * the assertions. The static switch in a decides whether stickers show crowns and open the ad
 * dialog. One test turns it off, and checkBackInForce restores it after every test so later tests
 * start with it on.
 */
package xyz.fenvaria.messenger.shared

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import b.d.d.a.a
import b.i.b.d.a.j_2
import b.q.a.Dimens
import b.q.a.Integers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.fenvaria.messenger.AdsDialog
import xyz.fenvaria.messenger.shared.activity.AllStickerActivity
import xyz.fenvaria.messenger.shared.ads.AdsUtils
import xyz.fenvaria.messenger.shared.util.SessionManager

@RunWith(RobolectricTestRunner::class)
class StickerAndAdsTest {

    @After
    fun checkBackInForce() = a.setInForce(true)

    /**
     * Measuring and laying out the recycler at 1080 by 1920 makes it create a child view for each
     * sticker that fits, which the child checks below need.
     */
    private fun stickers() = Robolectric.buildActivity(AllStickerActivity::class.java).setup().get().also {
        it.mRecycleView.measure(1080, 1920)
        it.mRecycleView.layout(0, 0, 1080, 1920)
    }

    /**
     * Child index equals adapter position only while every item is laid out and nothing has
     * scrolled.
     */
    private fun item(activity: AllStickerActivity, position: Int, id: Int) =
        activity.mRecycleView.getChildAt(position).findViewById<View>(id)

    @Test
    fun everyStickerShowsWithItsCrownAndATapOpensTheAd() {
        val activity = stickers()
        val names = activity.assets.list("sticker")!!.toList()
        // The adapter lists the sticker asset names in the order assets.list gives them.
        assertEquals(names, activity.mAdapter.mList)
        assertEquals(3, (activity.mRecycleView.layoutManager as GridLayoutManager).spanCount)
        assertEquals(names.size, activity.mRecycleView.childCount)
        // With a's check in force, every item shows its crown.
        names.indices.forEach { assertEquals(View.VISIBLE, item(activity, it, R.id.crown).visibility) }

        item(activity, 0, R.id.avatar).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AdsDialog::class.java.name, started.component!!.className)
        // The tap opens AdsDialog rather than returning a sticker, so the picker stays open.
        assertFalse(activity.isFinishing)
        // AdsDialog, built from the started intent, finishes itself during setup.
        assertTrue(Robolectric.buildActivity(AdsDialog::class.java, started).setup().get().isFinishing)
    }

    @Test
    fun onceBoughtATapReturnsTheStickersNameAndBackCloses() {
        // A saved purchase, with a's check turned off, hides the crowns. commit writes the
        // purchase before the picker reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(SessionManager.KEY_SAVE_BUY_IN_APP, "bought").commit()
        a.setInForce(false)
        val activity = stickers()
        assertEquals(View.GONE, item(activity, 1, R.id.crown).visibility)
        item(activity, 1, R.id.avatar).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The tapped sticker's name comes back under the extra url.
        assertEquals(activity.mAdapter.mList[1], shadowOf(activity).resultIntent.getStringExtra("url"))
        assertTrue(activity.isFinishing)

        val other = stickers()
        // On another picker, the back view lnBack just closes it.
        other.findViewById<View>(R.id.lnBack).performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun theInterstitialCallsBackWhenClosedAndTheNextIsLoaded() {
        val ads = AdsUtils.getShareInstance()
        // The shared instance already holds a loaded interstitial, since loading succeeds at once.
        assertTrue(ads.interstitialAdDetailCall.a())
        var closed = 0
        ads.showInterstitialAdCallDetail { closed++ }
        // Showing the ad closes it at once, so the callback has run exactly once. A reload follows
        // straight away.
        assertEquals(1, closed)
        assertTrue(ads.isReloadedDetailCall)
        assertTrue(ads.interstitialAdDetailCall.a())
    }

    @Test
    fun withoutInitNoAdIsReadyAndNativeAdsNeedAContext() {
        val ads = AdsUtils()
        var closed = 0
        ads.showInterstitialAdCallDetail { closed++ }
        // Without init there is no interstitial, yet the callback still runs once.
        assertEquals(1, closed)
        assertNull(ads.interstitialAdDetailCall)
        val listener = object : AdUnifiedListening() {
            override fun onUnifiedNativeAdLoaded(ad: j_2) {}
        }
        // Building a native ad on an instance with no context throws NullPointerException.
        assertThrows(NullPointerException::class.java) { ads.createUnifiedAdsHome("home", listener) }
    }

    @Test
    fun nativeAdsReachTheirListeners() {
        val loaded = mutableListOf<String>()
        AdsUtils.getShareInstance().createUnifiedAdsHome("home", object : AdUnifiedListening() {
            override fun onUnifiedNativeAdLoaded(ad: j_2) { loaded += "home" }
        })
        AdsUtils.getShareInstance().createUnifiedAdsDetail("detail", object : AdUnifiedListeningPlay() {
            override fun onUnifiedNativeAdLoaded(ad: j_2) { loaded += "detail" }
        })
        // Both listeners get their ads synchronously, in the order the calls were made.
        assertEquals(listOf("home", "detail"), loaded)
    }

    @Test
    fun resourceIdTablesRiseWithoutClashing() {
        // Reflection reads every static Integers field. Sorted, they must be ten consecutive ids.
        val integers = Integers::class.java.fields.map { it.getInt(null) }.sorted()
        assertEquals((2131296256..2131296265).toList(), integers)
        assertEquals(2131296257, Integers.lb_browse_rows_scale)
        val dimens = Dimens::class.java.fields.map { it.getInt(null) }
        // No two Dimens ids match, and none reuses an Integers id.
        assertEquals(dimens.size, dimens.toSet().size)
        assertTrue(dimens.none { it in integers })
    }
}
