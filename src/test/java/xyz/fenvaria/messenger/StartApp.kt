/*
 * Finds the launcher activity through the package manager and drives it through its lifecycle
 * under Robolectric. It then prints the visible view tree and the toolbar's menu titles.
 */
package xyz.fenvaria.messenger

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start: does the host's part, starting the manifest's launcher activity, and prints
 * what its screen shows. Run it with: mvn -q test -Dtest=StartApp -Dmaven.test.redirectTestOutputToFile=false
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // setup runs create, start, resume and visible; the class is whichever one the launch
        // intent names.
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch)
            .setup().get()
        // Runs work posted to the main looper, such as fragment transactions, before anything is
        // printed.
        ShadowLooper.idleMainLooper()
        println("${activity.javaClass.simpleName}: ${activity.title}")
        show(activity.window.decorView, "")
        val menu = (activity as androidx.appcompat.app.AppCompatActivity).findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        println("Menu: " + (0 until menu.size()).joinToString { menu.getItem(it).title.toString() })
    }

    private fun show(view: View, indent: String) {
        // A hidden or gone view is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // App resource ids carry 0x7f in the top byte, as in 0x7f0a0123. Framework ids and NO_ID
        // (-1, top byte 0xff) get no name.
        val id = if (view.id ushr 24 == 0x7f) " #" + view.resources.getResourceEntryName(view.id) else ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it), "$indent  ") }
    }
}
