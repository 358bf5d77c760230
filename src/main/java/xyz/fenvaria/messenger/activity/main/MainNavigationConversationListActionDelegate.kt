/*
 * Handles the main screen's navigation actions for a MessengerActivity: it swaps the fragment
 * shown in the conversation list container, starts other activities and runs the snooze popup.
 * displayConversations rebuilds the conversation list from the conversation and message ids that
 * the intent handler returns, and drops any open message list. displayFragmentWithBackStack puts a
 * secondary fragment in that same container after a 200 ms delay. The two paths set
 * navController.inSettings and otherFragment in opposite ways: false and null for the list, true
 * and the new fragment otherwise. Snooze state is the Settings.snooze timestamp, which both the
 * popup and updateSnoozeIcon compare against TimeUtils.now.
 */
package xyz.fenvaria.messenger.activity.main

import android.app.AlarmManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.activity.MessengerActivity
import xyz.fenvaria.messenger.activity.SettingsActivity
import xyz.fenvaria.messenger.activity.passcode.PasscodeVerificationActivity
import xyz.fenvaria.messenger.fragment.ArchivedConversationListFragment
import xyz.fenvaria.messenger.fragment.BlacklistFragment
import xyz.fenvaria.messenger.fragment.FolderConversationListFragment
import xyz.fenvaria.messenger.fragment.InviteFriendsFragment
import xyz.fenvaria.messenger.fragment.PrivateConversationListFragment
import xyz.fenvaria.messenger.fragment.ScheduledMessagesFragment
import xyz.fenvaria.messenger.fragment.UnreadConversationListFragment
import xyz.fenvaria.messenger.fragment.bottom_sheet.CustomSnoozeFragment
import xyz.fenvaria.messenger.fragment.conversation.ConversationListFragment
import xyz.fenvaria.messenger.shared.booster.CleanCacheActivity
import xyz.fenvaria.messenger.shared.bubble.WallpaperActivity
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.data.model.Folder
import xyz.fenvaria.messenger.shared.location.LocationActivity
import xyz.fenvaria.messenger.shared.activity.AllStickerActivity
import xyz.fenvaria.messenger.shared.util.AnimationUtils
import xyz.fenvaria.messenger.shared.util.TimeUtils

class MainNavigationConversationListActionDelegate(
    private val activity: MessengerActivity
) {

    /**
     * Both getters read through the activity on every access, so they reflect its current handler
     * and controller.
     */
    private val intentHandler get() = activity.intentHandler
    private val navController get() = activity.navController

    /**
     * Always returns true. Branch choice, traced: conversation 5 with message 12 opens message 12
     * inside conversation 5; conversation 5 with message -1 opens conversation 5; a conversation
     * id of 0 or -1 without a message gives the plain list. The first branch does not exclude
     * conversation id 0.
     */
    fun displayConversations(savedInstanceState: Bundle? = null): Boolean {
        activity.fab.show()
        activity.invalidateOptionsMenu()

        navController.inSettings = false
        var showMessages = false

        val intentAccessor = intentHandler.displayConversation(savedInstanceState)
        val conversationId = intentAccessor.first
        val messageId = intentAccessor.second

        if (messageId != -1L && conversationId != -1L) {
            navController.conversationListFragment = ConversationListFragment.newInstance(conversationId, messageId)
            showMessages = true
        } else if (conversationId != -1L && conversationId != 0L) {
            navController.conversationListFragment = ConversationListFragment.newInstance(conversationId)
            showMessages = true
        } else {
            navController.conversationListFragment = ConversationListFragment.newInstance()
        }

        // Posting to the root view defers the size capture until the view is laid out, so
        // AnimationUtils receives real heights for the open-conversation animation.
        if (showMessages) {
            val root = activity.findViewById<View>(R.id.content)
            root.post {
                AnimationUtils.setConversationListSize(root.height)
                AnimationUtils.setToolbarSize(activity.toolbar.height)
            }
        }

        navController.otherFragment = null

        val ft = activity.supportFragmentManager.beginTransaction()
        navController.conversationListFragment?.let {
            ft.replace(R.id.conversation_list_container, it)
        }

        // Removing whatever sits in the message list container keeps a previously opened
        // conversation from staying beside the freshly built list.
        val f = activity.supportFragmentManager.findFragmentById(R.id.message_list_container)
        if (f != null) {
            ft.remove(f)
        }
        // An exception from commit is swallowed, so the method still reports success even when the
        // transaction was not applied.
        try {
            ft.commit()
        } catch (e: Exception) {
        }

        return true
    }

    /**
     * The menu inflated depends on state: snooze_off while a snooze is still in the future, snooze
     * otherwise. Picking the 2-hour item stores now plus 2 × 3,600,000 ms. The custom item and any
     * unmatched item store now, so Settings.snooze is no longer greater than now right after the
     * write.
     */
    internal fun showSnoozeMenu(view: View): Boolean {
        val popup = PopupMenu(activity, view)
        val inflater = popup.menuInflater
        inflater.inflate(if(Settings.snooze > TimeUtils.now) R.menu.snooze_off else R.menu.snooze, popup.menu)
        popup.setOnMenuItemClickListener {
            val time : Long = when (it.itemId) {
                R.id.menu_snooze_1 -> TimeUtils.now + AlarmManager.INTERVAL_HOUR
                R.id.menu_snooze_2 -> TimeUtils.now + 2 * AlarmManager.INTERVAL_HOUR
                R.id.menu_snooze_4 -> TimeUtils.now + 4 * AlarmManager.INTERVAL_HOUR
                R.id.menu_snooze_8 -> TimeUtils.now + 8 * AlarmManager.INTERVAL_HOUR
                R.id.menu_snooze_24 -> TimeUtils.now + AlarmManager.INTERVAL_DAY
                R.id.menu_snooze_72 -> TimeUtils.now + 3 * AlarmManager.INTERVAL_DAY
                R.id.menu_snooze_custom -> {

                    val fragmentManager = activity.supportFragmentManager
                    // The custom item only opens the bottom sheet here; this listener itself
                    // writes the current time for it.
                    val fragment = CustomSnoozeFragment()
                    fragment.show(fragmentManager, "")
                    TimeUtils.now
                }
                else -> TimeUtils.now
            }

            Settings.setValue(activity.applicationContext, activity.getString(R.string.pref_snooze), time)

            true
        }
        popup.show()
        return true
    }

    /**
     * Uppercases the first letter of each whitespace-separated word and keeps every other
     * character as is. Non-letters keep the flag set, so "1abc def" becomes "1Abc Def". Null-free
     * empty input is returned unchanged.
     */
    private fun capitalize(s: String): String {
        if (TextUtils.isEmpty(s)) {
            return s
        }
        val arr = s.toCharArray()
        var capitalizeNext = true

        var phrase = ""
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c)
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase += c
        }

        return phrase
    }

    /**
     * The click handlers below start their screen with an explicit intent and always return true.
     */
    internal fun clickBooster(): Boolean {
        val intent = Intent(activity, CleanCacheActivity::class.java)
        activity.startActivity(intent)
        return true
    }

    internal fun clickLocation(): Boolean {
        val intent = Intent(activity, LocationActivity::class.java)

        activity.startActivity(intent)
        return true
    }

    internal fun clickSticker(): Boolean {
        val intent = Intent(activity, AllStickerActivity::class.java)

        activity.startActivity(intent)
        return true
    }

    internal fun clickWallpaper(): Boolean {
        val intent = Intent(activity, WallpaperActivity::class.java)

        activity.startActivity(intent)
        return true
    }

    // Settings options

    internal fun displayEditFolders(): Boolean {
        SettingsActivity.startFolderSettings(activity)
        return true
    }

    internal fun displayFeatureSettings(): Boolean {
        SettingsActivity.startFeatureSettings(activity)
        return true
    }

    internal fun displaySettings(): Boolean {
        SettingsActivity.startGlobalSettings(activity)
        return true
    }

    /**
     * Despite its name, this opens the rate-app prompt through showRating.
     */
    internal fun displayMyAccount(): Boolean {
        showRating()
        return true
    }
    internal fun showSwitchSMS(): Boolean {
        switchSMS()
        return true
    }

    internal fun displayInviteFriends(): Boolean {
        return displayFragmentWithBackStack(InviteFriendsFragment())
    }

    internal fun displayHelpAndFeedback(): Boolean {
        feedback()
        return true
    }
    /**
     * Opens the policy web page via policy.
     */
    internal fun displayAbout(): Boolean {
        policy()
        return true
    }
    // Conversations options

    internal fun displayUnread(): Boolean {
        return displayFragmentWithBackStack(UnreadConversationListFragment())
    }

    /**
     * The private list opens at once when no passcode is set, or when the last passcode entry was
     * under a minute ago. For example, an entry 30 s earlier skips the prompt. Otherwise
     * PasscodeVerificationActivity runs onVerified after a successful check and the method returns
     * false.
     */
    internal fun displayPrivate(): Boolean {
        val onVerified: () -> Unit = {
            displayFragmentWithBackStack(PrivateConversationListFragment())
        }

        val lastPassword = Settings.privateConversationsLastPasscodeEntry
        val password = Settings.privateConversationsPasscode

        when {
            password == null || password.isEmpty() -> {
                onVerified()
                return true
            }
            TimeUtils.now - lastPassword < TimeUtils.MINUTE -> {
                onVerified()
                return true
            }
            else -> {
                PasscodeVerificationActivity.show(activity, onVerified)
                return false
            }
        }
    }

    internal fun displayBlacklist(): Boolean {
        return displayFragmentWithBackStack(BlacklistFragment.newInstance())
    }

    internal fun displayScheduledMessages(): Boolean {
        return displayFragmentWithBackStack(ScheduledMessagesFragment())
    }

    internal fun displayArchived(): Boolean {
        return displayFragmentWithBackStack(ArchivedConversationListFragment())
    }

    internal fun displayFolder(folder: Folder): Boolean {
        return displayFragmentWithBackStack(FolderConversationListFragment.getInstance(folder))
    }

    /**
     * Closes search, hides the FAB and records the fragment in navController before the swap,
     * which happens 200 ms later on the Handler's looper. If that transaction throws, the activity
     * is finished and relaunched with animations disabled on both steps, so the user sees no
     * transition.
     */
    internal fun displayFragmentWithBackStack(fragment: Fragment): Boolean {
        activity.searchHelper.closeSearch()

        activity.fab.hide()
        activity.invalidateOptionsMenu()
        navController.inSettings = true
        navController.otherFragment = fragment

        Handler().postDelayed({
            try {
                val ft = activity.supportFragmentManager.beginTransaction()
                ft.replace(R.id.conversation_list_container, fragment)
                ft.commit()
            } catch (e: Exception) {
                activity.finish()
                activity.overridePendingTransition(0, 0)
                activity.startActivity(Intent(activity, MessengerActivity::class.java))
                activity.overridePendingTransition(0, 0)
            }
        }, 200)

        return true
    }

    fun updateSnoozeIcon() {
        // Returns silently when the snooze view is not in the current layout.
        val view = activity.findViewById<View>(R.id.menusnuzoone) ?: return
        val snoozed = Settings.snooze > TimeUtils.now

        view.setBackgroundResource(if (snoozed) R.drawable.ic_snoozed else R.drawable.ic_snooze)
    }
    /**
     * These three go through the static MessengerActivity.getInstance() rather than the activity
     * this delegate holds.
     */
    fun switchSMS() {
        MessengerActivity.getInstance().openSwitchSMS()
    }
    fun switchVideocall() {
        MessengerActivity.getInstance().openVideoCall()
    }
    fun showRating() {
       MessengerActivity.getInstance().showRateApp()
    }


    fun feedback() {
        // The subject is the device name and the SDK line joined by " - ", followed by "
        // Application " and the app name.
        val subject = "$deviceName - $androidVersion"

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@messenger-app.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "$subject Application ${activity.getString(R.string.app_name)}")

        try {
            activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.app_name)))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                "There are no email clients installed.",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Formats the SDK integer level followed by the release string in parentheses.
     */
    val androidVersion: String
        get() = "Android SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"

    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The prefix check is case-sensitive. Manufacturer "acme" with model "acme X1" yields
            // "Acme X1". With model "X1" the result is "Acme X1" as well, built from the
            // capitalized manufacturer plus the unmodified model.
            return if (model.startsWith(manufacturer)) capitalize(model) else capitalize(manufacturer) + " " + model
        }

    fun policy() {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://app-policy.example/home")
        )
        // Hands the fixed policy URL to whichever app handles ACTION_VIEW for it.
        activity.startActivity(browserIntent)
    }
}
