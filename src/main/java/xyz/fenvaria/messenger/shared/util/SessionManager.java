/*
 * A singleton over the default preferences, created by init; getInstance gives null before that.
 */
package xyz.fenvaria.messenger.shared.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the app's preferences. init runs once at the app's start.
 */
public class SessionManager {

    public static final String KEY_SAVE_BUY_IN_APP = "key_save_buy_in_app";

    private static SessionManager instance;
    private final SharedPreferences preferences;

    private SessionManager(Context context) {
        // The same default file that Settings reads, so both see the same values.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void init(Context context) {
        // The application context is kept, so the singleton holds no activity.
        instance = new SessionManager(context.getApplicationContext());
    }

    public static SessionManager getInstance() {
        return instance;
    }

    /**
     * The saved in-app purchase key, "" while none is saved.
     */
    public String dialer_getKeySaveBuyInApp() {
        return preferences.getString(KEY_SAVE_BUY_IN_APP, "");
    }
}
