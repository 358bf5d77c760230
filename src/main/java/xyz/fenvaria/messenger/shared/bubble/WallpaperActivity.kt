/*
 * Names come from one array and colour strings from another, matched by position; the chosen
 * string goes to preferences and the screen closes.
 */
package xyz.fenvaria.messenger.shared.bubble

import android.app.ListActivity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.shared.data.Settings

/**
 * The user picks the conversation list's wallpaper colour; it is saved in Settings.
 */
class WallpaperActivity : ListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.wallpaper_names))
    }

    override fun onListItemClick(l: ListView, v: android.view.View, position: Int, id: Long) {
        // Both arrays need the same order and length; Settings.wallpaper parses this string with
        // Color.parseColor.
        Settings.setValue(this, getString(R.string.pref_wallpaper), resources.getStringArray(R.array.wallpaper_colors)[position])
        finish()
    }
}
