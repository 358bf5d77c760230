/*
 * One activity shows three settings screens, picked by the int extra that the companion's start
 * functions put in the intent. The global and feature screens come from XML. The folder screen is
 * built in code and rebuilt after each folder is added.
 */
package xyz.fenvaria.messenger.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.preference.EditTextPreference
import android.preference.Preference
import android.preference.PreferenceActivity
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.shared.data.Database

/**
 * The settings screens: global (the private conversations' passcode), features (the wallpaper)
 * and folders, which lists the folders and adds one by name.
 */
class SettingsActivity : PreferenceActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No extra means GLOBAL, and so does any unknown value, through else.
        when (intent.getIntExtra(EXTRA_SCREEN, GLOBAL)) {
            FOLDERS -> showFolders()
            FEATURES -> addPreferencesFromResource(R.xml.settings_features)
            else -> addPreferencesFromResource(R.xml.settings_global)
        }
    }

    private fun showFolders() {
        // A fresh screen replaces the old one, so a rebuild never lists a folder twice.
        preferenceScreen = preferenceManager.createPreferenceScreen(this)
        val add = EditTextPreference(this)
        add.key = ADD_FOLDER
        add.setTitle(R.string.add_folder)
        // Not persistent: the typed name goes only to the folder table, never to preferences.
        add.isPersistent = false
        add.setOnPreferenceChangeListener { _, name ->
            Database.instance.addFolder(name.toString())
            showFolders()
            // false keeps the preference from taking the value; the rebuild above already shows
            // the new folder in name order.
            false
        }
        preferenceScreen.addPreference(add)
        Database.instance.folders.forEach { folder ->
            preferenceScreen.addPreference(Preference(this).apply { title = folder.name })
        }
    }

    companion object {
        const val ADD_FOLDER = "add_folder"
        private const val EXTRA_SCREEN = "screen"
        private const val GLOBAL = 0
        private const val FEATURES = 1
        private const val FOLDERS = 2

        fun startGlobalSettings(activity: Activity) = start(activity, GLOBAL)

        fun startFeatureSettings(activity: Activity) = start(activity, FEATURES)

        fun startFolderSettings(activity: Activity) = start(activity, FOLDERS)

        private fun start(activity: Activity, screen: Int) =
            activity.startActivity(Intent(activity, SettingsActivity::class.java).putExtra(EXTRA_SCREEN, screen))
    }
}
