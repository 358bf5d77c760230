/*
 * The getters read the default preferences on each call, so they always see the latest values; the
 * setters take any context and write the same file.
 */
package xyz.fenvaria.messenger.shared.data

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.preference.PreferenceManager
import xyz.fenvaria.messenger.R

/**
 * The app's preferences, under the keys held in string resources. init runs at the app's start.
 */
object Settings {

    /**
     * lateinit: any getter before init throws.
     */
    private lateinit var context: Context

    /**
     * Looked up on every access rather than stored.
     */
    private val preferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(context)

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** The time the snooze ends; not in the future while there is none. */
    val snooze: Long
        get() = preferences.getLong(context.getString(R.string.pref_snooze), 0L)

    val privateConversationsPasscode: String?
        get() = preferences.getString(context.getString(R.string.pref_private_conversations_passcode), null)

    /**
     * 0 until a correct passcode has been entered.
     */
    val privateConversationsLastPasscodeEntry: Long
        get() = preferences.getLong(context.getString(R.string.pref_private_conversations_last_passcode_entry), 0L)

    /** The conversation list's background colour, null while none is picked. */
    val wallpaper: Int?
        get() = preferences.getString(context.getString(R.string.pref_wallpaper), null)?.let { Color.parseColor(it) }

    fun setValue(context: Context, key: String, value: Long) {
        // apply writes to disk later but updates memory at once, so the getters read the new value
        // immediately.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply()
    }

    fun setValue(context: Context, key: String, value: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply()
    }
}
