/*
 * Application.onCreate runs before any activity, so the shared singletons set up here are ready
 * before the first screen reads them.
 */
package xyz.fenvaria.messenger

import android.app.Application
import xyz.fenvaria.messenger.shared.ads.AdsUtils
import xyz.fenvaria.messenger.shared.data.Database
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.util.SessionManager

/**
 * Sets up, once at the app's start, what the screens read: preferences, the store and the ads.
 */
class MessengerApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Settings and Database.instance are lateinit, so any read before these lines throws.
        Settings.init(this)
        SessionManager.init(this)
        Database.init(this)
        AdsUtils.getShareInstance().init(this)
    }
}
