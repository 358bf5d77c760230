/*
 * Robolectric tests that seed database rows with insert, open the main screen with start, switch
 * lists with select and read the list fragment from shown. They check which conversations each
 * list holds, the passcode gate on the private list, a folder added in settings reaching the menu,
 * and preference screens writing the values Settings reads. Rows go in before start, so the first
 * list already holds them.
 */
package xyz.fenvaria.messenger.fragment

import android.database.Cursor
import android.preference.EditTextPreference
import android.preference.ListPreference
import android.widget.EditText
import androidx.fragment.app.ListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.activity.MainScreenTest.Companion.idle
import xyz.fenvaria.messenger.activity.MainScreenTest.Companion.insert
import xyz.fenvaria.messenger.activity.MainScreenTest.Companion.select
import xyz.fenvaria.messenger.activity.MainScreenTest.Companion.shown
import xyz.fenvaria.messenger.activity.MainScreenTest.Companion.start
import xyz.fenvaria.messenger.activity.MessengerActivity
import xyz.fenvaria.messenger.activity.SettingsActivity
import xyz.fenvaria.messenger.activity.passcode.PasscodeVerificationActivity
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.util.TimeUtils

@RunWith(RobolectricTestRunner::class)
class ListsAndSettingsTest {

    /**
     * Takes column 1 of each cursor row, which the assertions expect to be the title. The !!
     * throws when no adapter is set.
     */
    private fun rows(list: ListFragment) = list.listAdapter!!.let { adapter ->
        (0 until adapter.count).map { (adapter.getItem(it) as Cursor).getString(1) }
    }

    /**
     * Robolectric only records the intent that the menu item starts. So the intent is taken off
     * the shadow's queue, and the settings screen is built and set up by hand.
     */
    private fun settings(activity: MessengerActivity, menuId: Int): SettingsActivity {
        select(activity, menuId)
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    }

    @Test
    fun eachListShowsExactlyItsOwnConversations() {
        insert("conversation", "title" to "Old", "timestamp" to 1)
        insert("conversation", "title" to "Unread", "timestamp" to 2, "read" to 0)
        insert("conversation", "title" to "Archived", "timestamp" to 3, "archived" to 1)
        insert("conversation", "title" to "Private", "timestamp" to 4, "private" to 1)
        val activity = start()
        // Timestamps 2 then 1 put the newest first, and the archived and private rows stay out of
        // the default list.
        assertEquals(listOf("Unread", "Old"), rows(shown(activity)))
        mapOf(R.id.menu_unread to "Unread", R.id.menu_archived to "Archived", R.id.menu_private to "Private").forEach { (id, title) ->
            select(activity, id)
            // Each of the other lists holds only its one flagged conversation.
            assertEquals(listOf(title), rows(shown(activity)))
        }
    }

    @Test
    fun theRightPasscodeOpensThePrivateListAndAWrongOneIsRefused() {
        insert("conversation", "title" to "Private", "timestamp" to 1, "private" to 1)
        val activity = start()
        // With a passcode stored, choosing the private list opens the verification screen instead
        // of the list.
        Settings.setValue(activity, activity.getString(R.string.pref_private_conversations_passcode), "1234")
        select(activity, R.id.menu_private)
        val passcode = Robolectric.buildActivity(PasscodeVerificationActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val input = passcode.findViewById<EditText>(R.id.passcode)
        input.setText("0000")
        passcode.findViewById<android.view.View>(R.id.verify).performClick()
        assertEquals("Wrong passcode", ShadowToast.getTextOfLatestToast())
        assertFalse(passcode.isFinishing)
        input.setText("1234")
        passcode.findViewById<android.view.View>(R.id.verify).performClick()
        // Lets the work posted by the click run before the result is checked.
        idle()
        assertTrue(passcode.isFinishing)
        assertEquals(listOf("Private"), rows(shown(activity)))
        // The right code records its entry time, here checked to lie within a minute of now.
        assertTrue(TimeUtils.now - Settings.privateConversationsLastPasscodeEntry < TimeUtils.MINUTE)
    }

    @Test
    fun aFolderAddedInSettingsShowsInTheMenuAndOpensItsList() {
        val activity = start()
        val folders = settings(activity, R.id.menu_edit_folders)
        val add = folders.findPreference(SettingsActivity.ADD_FOLDER)
        // Calling the listener directly enters the name just as the preference's dialog would.
        add.onPreferenceChangeListener.onPreferenceChange(add, "Work")
        assertEquals("Work", folders.preferenceScreen.getPreference(1).title)

        insert("conversation", "title" to "Boss", "timestamp" to 1, "folder_id" to 1)
        insert("conversation", "title" to "Mum", "timestamp" to 2)
        // Rebuilding the menu lets it pick up the new folder, and idle runs the rebuild.
        activity.invalidateOptionsMenu()
        idle()
        val menu = activity.toolbar.menu
        // single fails unless exactly one item is titled Work.
        val work = (0 until menu.size()).map { menu.getItem(it) }.single { it.title == "Work" }
        activity.onOptionsItemSelected(work)
        idle()
        // Mum has no folder, so only Boss is listed.
        assertEquals(listOf("Boss"), rows(shown(activity)))
    }

    @Test
    fun settingsScreensSetWhatTheAppReads() {
        val activity = start()
        val global = settings(activity, R.id.menu_settings)
        (global.findPreference(activity.getString(R.string.pref_private_conversations_passcode)) as EditTextPreference).text = "4321"
        assertEquals("4321", Settings.privateConversationsPasscode)
        val features = settings(activity, R.id.menu_feature_settings)
        (features.findPreference(activity.getString(R.string.pref_wallpaper)) as ListPreference).setValueIndex(1)
        // Index 1 of the wallpaper list maps to this colour. The literal is a Long, so toInt gives
        // the matching Int.
        assertEquals(0xFFD5F5E3.toInt(), Settings.wallpaper)
    }
}
