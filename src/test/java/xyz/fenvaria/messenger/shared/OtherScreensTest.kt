/*
 * Robolectric tests for the screens beside the conversation list: the blacklist and scheduled
 * lists, the invite share, the cache cleaner, the location screen and the wallpaper picker. List
 * screens are reached through MainScreenTest's insert, start, select and shown. The others are
 * built directly, and the intents they start are read back from the activity's shadow.
 */
package xyz.fenvaria.messenger.shared

import android.Manifest
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.ListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.activity.MainScreenTest.Companion.insert
import xyz.fenvaria.messenger.activity.MainScreenTest.Companion.select
import xyz.fenvaria.messenger.activity.MainScreenTest.Companion.shown
import xyz.fenvaria.messenger.activity.MainScreenTest.Companion.start
import xyz.fenvaria.messenger.shared.booster.CleanCacheActivity
import xyz.fenvaria.messenger.shared.bubble.WallpaperActivity
import xyz.fenvaria.messenger.shared.location.LocationActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {

    /**
     * Builds each row view fresh from the adapter and keeps the text of text1 and text2 where the
     * row has them, so a row gives zero to two strings.
     */
    private fun texts(list: ListFragment) = (0 until list.listView.count).map { list.listAdapter!!.getView(it, null, list.listView) }
        .map { row -> listOf(android.R.id.text1, android.R.id.text2).mapNotNull { row.findViewById<TextView>(it)?.text?.toString() } }

    @Test
    fun blacklistAndScheduledMessagesShowTheirRows() {
        insert("blacklist", "phone_number" to "555-0100")
        insert("scheduled_message", "recipient" to "Ann", "text" to "Happy birthday", "timestamp" to 0)
        val activity = start()
        select(activity, R.id.menu_blacklist)
        // Only the first string is checked, whatever else the row shows.
        assertEquals(listOf("555-0100"), texts(shown(activity)).single().take(1))
        select(activity, R.id.menu_scheduled)
        // single requires exactly one row, and the destructuring throws if that row has fewer than
        // two texts.
        val (recipient, detail) = texts(shown(activity)).single()
        assertEquals("Ann", recipient)
        // Timestamp 0 is the epoch, so the date after the text and two spaces is expected to begin
        // with 19. The 16 characters of text and spaces plus the date must come to more than 30.
        assertTrue(detail.startsWith("Happy birthday  19") && detail.length > 30)
    }

    @Test
    fun inviteSharesTheInviteText() {
        val activity = start()
        select(activity, R.id.menu_invite)
        (activity.supportFragmentManager.findFragmentById(R.id.conversation_list_container)!!.requireView() as Button).performClick()
        // The click starts a chooser whose wrapped EXTRA_INTENT carries the invite text.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Let's chat on Messenger!", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun cleanCacheEmptiesTheCacheAndReportsTheBytesFreed() {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        File(cache, "a").writeBytes(ByteArray(100))
        // One file of 100 bytes sits at the top and one of 20 in a subfolder, 120 bytes in all.
        File(cache, "b/c").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(20))
        val activity = Robolectric.buildActivity(CleanCacheActivity::class.java).setup().get()
        val text = activity.findViewById<TextView>(R.id.cache_size)
        // The count reaches into subfolders, so 100 + 20 gives 120 B.
        assertEquals("Cache: 120 B", text.text.toString())
        activity.findViewById<Button>(R.id.clean).performClick()
        assertEquals("Freed 120 B", text.text.toString())
        // The cache folder itself stays, but nothing is left inside it, subfolder included.
        assertTrue(cache.listFiles()!!.isEmpty())
    }

    @Test
    fun locationIsShownAndSharedOrItsAbsenceSaid() {
        val app = RuntimeEnvironment.getApplication()
        var activity = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        // Without the permission, the screen says so and asks for fine location.
        assertEquals(app.getString(R.string.location_permission), activity.findViewById<TextView>(R.id.location).text)
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A fresh activity is built after each change, so its setup sees the new permission or
        // location.
        activity = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.location_none), activity.findViewById<TextView>(R.id.location).text)
        // With permission but no known fix, the screen reports none and sharing stays disabled.
        assertFalse(activity.findViewById<Button>(R.id.share).isEnabled)

        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.1 })
        activity = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        // The link carries 51.5 and -0.1 as set on the GPS fix.
        val link = "https://www.openstreetmap.org/?mlat=51.5&mlon=-0.1"
        assertEquals(link, activity.findViewById<TextView>(R.id.location).text)
        activity.findViewById<Button>(R.id.share).performClick()
        // Sharing wraps the same link in a chooser.
        assertEquals(link, shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aPickedWallpaperShowsBehindTheConversationList() {
        val wallpaper = Robolectric.buildActivity(WallpaperActivity::class.java).setup().get()
        shadowOf(wallpaper.listView).performItemClick(2)
        assertTrue(wallpaper.isFinishing)
        // Picking item 2 closed the picker, and a main screen started afterwards paints its list
        // with the colour stored for that item.
        assertEquals(0xFFFCF3CF.toInt(), (shown(start()).requireView().background as ColorDrawable).color)
    }
}
