/*
 * The companion's helpers start the screen, pump the main looper, pick menu items and seed the
 * store. Each test then checks which fragment fills the list container, which intent was started,
 * or what Settings now holds.
 */
package xyz.fenvaria.messenger.activity

import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.telecom.TelecomManager
import android.view.View
import android.widget.ListView
import android.widget.TimePicker
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.ListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.activity.passcode.PasscodeVerificationActivity
import xyz.fenvaria.messenger.fragment.ArchivedConversationListFragment
import xyz.fenvaria.messenger.fragment.BlacklistFragment
import xyz.fenvaria.messenger.fragment.InviteFriendsFragment
import xyz.fenvaria.messenger.fragment.PrivateConversationListFragment
import xyz.fenvaria.messenger.fragment.ScheduledMessagesFragment
import xyz.fenvaria.messenger.fragment.UnreadConversationListFragment
import xyz.fenvaria.messenger.fragment.conversation.ConversationListFragment
import xyz.fenvaria.messenger.shared.activity.AllStickerActivity
import xyz.fenvaria.messenger.shared.booster.CleanCacheActivity
import xyz.fenvaria.messenger.shared.bubble.WallpaperActivity
import xyz.fenvaria.messenger.shared.data.Database
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.location.LocationActivity
import xyz.fenvaria.messenger.shared.util.TimeUtils
import java.time.Duration
import java.util.Calendar

/** Runs the main screen as a user would; other test classes reuse its helpers. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    companion object {
        /**
         * setup takes the activity through its lifecycle; the idle afterwards lets posted fragment
         * work finish before the test looks.
         */
        fun start(intent: Intent? = null): MessengerActivity =
            Robolectric.buildActivity(MessengerActivity::class.java, intent).setup().get().also { idle() }

        /**
         * Advances the paused main looper by 200 ms and runs every task due in that span.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        fun select(activity: MessengerActivity, id: Int): Boolean {
            // Invalidating and idling makes onPrepareOptionsMenu rebuild the folder items before
            // the item is looked up. onOptionsItemSelected is then called directly and its result
            // returned.
            activity.invalidateOptionsMenu()
            idle()
            return activity.onOptionsItemSelected(activity.toolbar.menu.findItem(id)).also { idle() }
        }

        /**
         * The cast fails for InviteFriendsFragment, which isn't a ListFragment, so this helper is
         * used only while a list is shown.
         */
        fun shown(activity: MessengerActivity) =
            activity.supportFragmentManager.findFragmentById(R.id.conversation_list_container) as ListFragment

        /**
         * Writes straight into the store and returns the new row id. Strings go in as text and
         * other values as Long, so "timestamp" to 2 becomes 2L.
         */
        fun insert(table: String, vararg values: Pair<String, Any>) =
            Database.instance.writableDatabase.insert(table, null, ContentValues().apply {
                values.forEach { (k, v) -> if (v is String) put(k, v) else put(k, (v as Number).toLong()) }
            })
    }

    private fun snooze(activity: MessengerActivity, position: Int) {
        activity.findViewById<View>(R.id.menusnuzoone).performClick()
        // The snooze choices appear in a popup; its ListView comes from the latest popup window
        // and is clicked at position.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        list.performItemClick(null, position, 0)
        idle()
    }

    /**
     * createdFromResId tells which drawable the background was made from.
     */
    private fun snoozeIcon(activity: MessengerActivity) =
        shadowOf(activity.findViewById<View>(R.id.menusnuzoone).background).createdFromResId

    @Test
    fun theLaunchIntentsConversationIsOpenedAndSearchFiltersByTitle() {
        // Ann has the newer timestamp, so she comes first. Bob, whose id goes in the intent, sits
        // at position 1, the checked row.
        insert("conversation", "title" to "Ann", "snippet" to "Hi", "timestamp" to 2)
        val bob = insert("conversation", "title" to "Bob", "snippet" to "Yo", "timestamp" to 1)
        val activity = start(Intent().putExtra(MessengerActivity.EXTRA_CONVERSATION_ID, bob).putExtra(MessengerActivity.EXTRA_MESSAGE_ID, 7L))
        val list = shown(activity)
        assertTrue(list is ConversationListFragment)
        assertEquals(2, list.listAdapter!!.count)
        assertEquals(1, list.listView.checkedItemPosition)
        assertEquals(View.VISIBLE, activity.fab.visibility)

        val search = activity.toolbar.menu.findItem(R.id.menu_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("an", false)
        // LIKE '%an%' matches "Ann" because SQLite's LIKE ignores ASCII case; "Bob" has no match,
        // which leaves one row.
        assertEquals(1, list.listAdapter!!.count)
        // Choosing another list leaves the search collapsed.
        select(activity, R.id.menu_unread)
        assertTrue(!search.isActionViewExpanded)
    }

    @Test
    fun snoozeChoicesSetTheEndAndTheIconFollows() {
        val activity = start()
        assertEquals(R.drawable.ic_snooze, snoozeIcon(activity))
        snooze(activity, 3)
        // Choice 3 ends the snooze 8 hours from now, with a 5 s margin for the time the steps
        // take.
        assertEquals(8 * 3600_000.0, (Settings.snooze - TimeUtils.now).toDouble(), 5000.0)
        assertEquals(R.drawable.ic_snoozed, snoozeIcon(activity))
        snooze(activity, 0)
        // Choice 0 ends the snooze: the end is no longer in the future and the plain icon returns.
        assertTrue(Settings.snooze <= TimeUtils.now)
        assertEquals(R.drawable.ic_snooze, snoozeIcon(activity))
        snooze(activity, 5)
        // Choice 5 lasts 72 hours.
        assertEquals(72 * 3600_000.0, (Settings.snooze - TimeUtils.now).toDouble(), 5000.0)
    }

    @Test
    fun customSnoozeLastsUntilThePickedTime() {
        val activity = start()
        // Choice 6 opens the custom time picker, found under the empty tag.
        snooze(activity, 6)
        val dialog = (activity.supportFragmentManager.findFragmentByTag("") as DialogFragment).dialog as android.app.TimePickerDialog
        // An hour ago with seconds and milliseconds zeroed, a time that has passed today, so the
        // fragment moves it to tomorrow. At 00:30 this calendar starts at 23:30 yesterday, and the
        // added day gives 23:30 today, which the fragment keeps because it lies ahead.
        val picked = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -1); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        dialog.updateTime(picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE))
        dialog.getButton(android.app.Dialog.BUTTON_POSITIVE).performClick()
        picked.add(Calendar.DAY_OF_YEAR, 1)
        // The stored end keeps milliseconds the picker never set, so they are cut off before
        // comparing.
        assertEquals(picked.timeInMillis, Settings.snooze - Settings.snooze % 1000)
    }

    @Test
    fun menuItemsStartTheirScreens() {
        val activity = start()
        mapOf(
            R.id.menu_settings to SettingsActivity::class.java, R.id.menu_feature_settings to SettingsActivity::class.java,
            R.id.menu_edit_folders to SettingsActivity::class.java, R.id.menu_booster to CleanCacheActivity::class.java,
            R.id.menu_location to LocationActivity::class.java, R.id.menu_sticker to AllStickerActivity::class.java,
            R.id.menu_wallpaper to WallpaperActivity::class.java
        ).forEach { (id, screen) ->
            assertTrue(select(activity, id))
            // nextStartedActivity removes the intent it returns, so each pass checks only its own
            // item's start.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        select(activity, R.id.menu_rate)
        // The start doesn't fail here, so the store-app form of the link is recorded.
        assertEquals("market://details?id=xyz.fenvaria.messenger", shadowOf(activity).nextStartedActivity.dataString)
        select(activity, R.id.menu_switch_sms)
        // The intent RoleManager builds for the SMS role.
        assertEquals("android.app.role.action.REQUEST_ROLE", shadowOf(activity).nextStartedActivity.action)
        select(activity, R.id.menu_video_call)
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertTrue(call.hasExtra(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE))
        select(activity, R.id.menu_about)
        assertEquals("https://app-policy.example/home", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun helpAndFeedbackNamesTheDeviceAndAndroidVersion() {
        val activity = start()
        // When the model already begins with the manufacturer, the name shows the model alone, as
        // in the second pair; otherwise the capitalised manufacturer comes first.
        mapOf(("samsung" to "SM-G991B") to "Samsung SM-G991B", ("x" to "x 1abc") to "X 1Abc").forEach { (device, name) ->
            ShadowBuild.setManufacturer(device.first)
            ShadowBuild.setModel(device.second)
            select(activity, R.id.menu_help)
            // Help starts a chooser, and the mail intent is its EXTRA_INTENT.
            val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // The subject ends with the SDK level and release of the test environment.
            assertEquals("$name - Android SDK: 35 (15) Application Messenger", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        }
    }

    @Test
    fun otherListsReplaceTheConversationsUntilBack() {
        val activity = start()
        mapOf(
            R.id.menu_unread to UnreadConversationListFragment::class.java, R.id.menu_archived to ArchivedConversationListFragment::class.java,
            R.id.menu_blacklist to BlacklistFragment::class.java, R.id.menu_scheduled to ScheduledMessagesFragment::class.java,
            R.id.menu_invite to InviteFriendsFragment::class.java
        ).forEach { (id, screen) ->
            select(activity, id)
            // Each list replaces the conversations in the same container and hides the fab; back
            // restores both.
            assertEquals(screen, activity.supportFragmentManager.findFragmentById(R.id.conversation_list_container)!!.javaClass)
            assertEquals(View.GONE, activity.fab.visibility)
            activity.onBackPressed()
            idle()
            assertEquals(ConversationListFragment::class.java, shown(activity).javaClass)
            assertEquals(View.VISIBLE, activity.fab.visibility)
        }
    }

    @Test
    fun privateAsksForASetPasscodeUnlessEnteredWithinAMinute() {
        val activity = start()
        // No passcode is set yet, so the private list opens at once.
        select(activity, R.id.menu_private)
        assertTrue(shown(activity) is PrivateConversationListFragment)

        Settings.setValue(activity, activity.getString(R.string.pref_private_conversations_passcode), "1234")
        select(activity, R.id.menu_conversations)
        select(activity, R.id.menu_private)
        // With a passcode set and no entry recorded, the verification screen starts and the
        // conversation list stays.
        assertEquals(PasscodeVerificationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(shown(activity) is ConversationListFragment && shown(activity) !is PrivateConversationListFragment)

        // An entry 30 s ago falls within the minute, so the private list opens without asking.
        Settings.setValue(activity, activity.getString(R.string.pref_private_conversations_last_passcode_entry), TimeUtils.now - 30_000)
        select(activity, R.id.menu_private)
        assertTrue(shown(activity) is PrivateConversationListFragment)
    }
}
