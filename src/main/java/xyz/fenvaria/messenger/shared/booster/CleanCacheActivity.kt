/*
 * The size is summed over every file under cacheDir, once when the screen opens and again around
 * each clean.
 */
package xyz.fenvaria.messenger.shared.booster

import android.os.Bundle
import android.text.format.Formatter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import xyz.fenvaria.messenger.R
import java.io.File

/**
 * Shows the size of the app's cache; the button empties the cache folder and shows what was freed.
 */
class CleanCacheActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clean_cache)
        val text = findViewById<TextView>(R.id.cache_size)
        text.text = getString(R.string.cache_size, format(size(cacheDir)))
        findViewById<TextView>(R.id.clean).setOnClickListener {
            val before = size(cacheDir)
            // Only the folder's contents go, not cacheDir itself; a null listing deletes nothing.
            cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            // Freed is before minus after, so files that remain aren't counted: 3 MB before and 1
            // MB left shows 2 MB.
            text.text = getString(R.string.cache_freed, format(before - size(cacheDir)))
        }
    }

    private fun size(folder: File) = folder.walk().filter { it.isFile }.sumOf { it.length() }

    private fun format(bytes: Long) = Formatter.formatShortFileSize(this, bytes)
}
