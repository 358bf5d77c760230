/*
 * onCreate finds the toolbar and fab, builds the navigation delegate and lets it show the first
 * list. Every menu choice goes to that delegate. NavController holds the state that onBackPressed
 * and SearchHelper read: whether a settings view is shown, and which conversation list gets the
 * search text. A preference listener redraws the snooze icon whenever the snooze preference
 * changes, and onDestroy removes it. The companion keeps the latest created instance for
 * getInstance.
 */
package xyz.fenvaria.messenger.activity

import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.telecom.TelecomManager
import android.telecom.VideoProfile
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.activity.main.MainNavigationConversationListActionDelegate
import xyz.fenvaria.messenger.fragment.conversation.ConversationListFragment
import xyz.fenvaria.messenger.shared.data.Database

/**
 * The main screen: the conversation list, a menu that runs each action of the navigation delegate
 * and the snooze view.
 */
class MessengerActivity : AppCompatActivity() {

    val navController = NavController()
    val intentHandler = IntentHandler()
    val searchHelper = SearchHelper()
    lateinit var fab: FloatingActionButton
    lateinit var toolbar: Toolbar
    private lateinit var delegate: MainNavigationConversationListActionDelegate

    /**
     * Kept in a field so onDestroy unregisters the very object registered in onCreate. It hears
     * every preference change but reacts only to the snooze key, so a time written by
     * CustomSnoozeFragment swaps the icon at once.
     */
    private val snoozeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == getString(R.string.pref_snooze)) delegate.updateSnoozeIcon()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, so getInstance works from here on; each newly created MessengerActivity
        // replaces the one before.
        instance = this
        setContentView(R.layout.activity_messenger)
        // toolbar and fab are lateinit and public, so any read of them before these assignments
        // throws.
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        fab = findViewById(R.id.fab)
        delegate = MainNavigationConversationListActionDelegate(this)
        findViewById<View>(R.id.menusnuzoone).setOnClickListener { delegate.showSnoozeMenu(it) }
        delegate.displayConversations(savedInstanceState)
        // Drawn once from the current preference; later changes arrive through snoozeListener,
        // registered next.
        delegate.updateSnoozeIcon()
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(snoozeListener)
    }

    override fun onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(snoozeListener)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        // Stored so closeSearch can collapse it; the cast requires the search item's action view
        // to be a SearchView.
        searchHelper.item = menu.findItem(R.id.menu_search)
        (searchHelper.item?.actionView as SearchView).setOnQueryTextListener(searchHelper)
        return true
    }

    /** The saved folders are listed each time the menu opens. */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // This runs each time the menu opens, so the group is removed first; without that, opening
        // the menu twice would list every folder twice. Each item id is the folder's id as an Int,
        // so folder 5 becomes item 5.
        menu.removeGroup(R.id.menu_folders)
        Database.instance.folders.forEach { menu.add(R.id.menu_folders, it.id.toInt(), Menu.NONE, it.name) }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Folder items are matched by group before the when because their ids are folder ids, not
        // resource ids. first throws if no folder with that id remains.
        if (item.groupId == R.id.menu_folders) {
            return delegate.displayFolder(Database.instance.folders.first { it.id == item.itemId.toLong() })
        }
        return when (item.itemId) {
            R.id.menu_conversations -> delegate.displayConversations()
            R.id.menu_unread -> delegate.displayUnread()
            R.id.menu_private -> delegate.displayPrivate()
            R.id.menu_archived -> delegate.displayArchived()
            R.id.menu_blacklist -> delegate.displayBlacklist()
            R.id.menu_scheduled -> delegate.displayScheduledMessages()
            R.id.menu_invite -> delegate.displayInviteFriends()
            R.id.menu_edit_folders -> delegate.displayEditFolders()
            R.id.menu_feature_settings -> delegate.displayFeatureSettings()
            R.id.menu_settings -> delegate.displaySettings()
            R.id.menu_rate -> delegate.displayMyAccount()
            R.id.menu_switch_sms -> delegate.showSwitchSMS()
            R.id.menu_video_call -> {
                // switchVideocall returns no Boolean, so this branch returns true itself to mark
                // the item handled.
                delegate.switchVideocall()
                true
            }
            R.id.menu_help -> delegate.displayHelpAndFeedback()
            R.id.menu_about -> delegate.displayAbout()
            R.id.menu_booster -> delegate.clickBooster()
            R.id.menu_location -> delegate.clickLocation()
            R.id.menu_sticker -> delegate.clickSticker()
            R.id.menu_wallpaper -> delegate.clickWallpaper()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // From a settings view, back returns to the conversation list instead of leaving the
        // screen.
        if (navController.inSettings) delegate.displayConversations() else super.onBackPressed()
    }

    /** Opens the app's store page, or the web page where no store app is there. */
    fun showRateApp() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /** Asks the system to make this app the default SMS app. */
    fun openSwitchSMS() {
        // Started with startActivity, so the system's answer to the request never comes back to
        // this screen.
        startActivity(getSystemService(RoleManager::class.java).createRequestRoleIntent(RoleManager.ROLE_SMS))
    }

    /** Asks the dialer for a video call. */
    fun openVideoCall() {
        // ACTION_DIAL with no number opens the dialer empty; the extra asks for two-way video.
        startActivity(Intent(Intent.ACTION_DIAL)
            .putExtra(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, VideoProfile.STATE_BIDIRECTIONAL))
    }

    class NavController {
        var inSettings = false
        var conversationListFragment: ConversationListFragment? = null
        var otherFragment: Fragment? = null
    }

    /**
     * Reads the outer activity's intent, which is why this class is inner. An intent with only
     * conversation id 9 gives (9, -1).
     */
    inner class IntentHandler {
        /** The launch intent's (conversation id, message id), -1 where absent. */
        fun displayConversation(savedInstanceState: Bundle?) =
            intent.getLongExtra(EXTRA_CONVERSATION_ID, -1L) to intent.getLongExtra(EXTRA_MESSAGE_ID, -1L)
    }

    /** The toolbar's search view, which filters the conversation list by title. */
    inner class SearchHelper : SearchView.OnQueryTextListener {
        /**
         * Null until onCreateOptionsMenu runs.
         */
        var item: MenuItem? = null

        fun closeSearch() {
            // Only an expanded search is collapsed; before the menu exists, nothing happens.
            if (item?.isActionViewExpanded == true) item?.collapseActionView()
        }

        /**
         * Filtering already follows every keystroke, so submit only consumes the event.
         */
        override fun onQueryTextSubmit(query: String) = true

        override fun onQueryTextChange(newText: String): Boolean {
            // With no conversation list set, the text is dropped, yet true is still returned.
            navController.conversationListFragment?.filter(newText)
            return true
        }
    }

    companion object {
        const val EXTRA_CONVERSATION_ID = "conversation_id"
        const val EXTRA_MESSAGE_ID = "message_id"
        /**
         * lateinit, so getInstance throws before the first onCreate.
         */
        private lateinit var instance: MessengerActivity

        fun getInstance() = instance
    }
}
