/*
 * The callback lives in the companion: show stores it and starts the screen, and the button checks
 * the typed text against Settings.
 */
package xyz.fenvaria.messenger.activity.passcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.util.TimeUtils

/**
 * Asks for the private conversations' passcode. The right one is remembered as entered now, runs
 * onVerified and closes the screen; a wrong one is refused.
 */
class PasscodeVerificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passcode)
        val passcode = findViewById<EditText>(R.id.passcode)
        findViewById<android.view.View>(R.id.verify).setOnClickListener {
            // With no passcode saved the stored value is null, which never equals the typed text,
            // so every entry is refused.
            if (passcode.text.toString() == Settings.privateConversationsPasscode) {
                // apply updates the in-memory preferences at once, so the callback already sees
                // this entry time.
                Settings.setValue(this, getString(R.string.pref_private_conversations_last_passcode_entry), TimeUtils.now)
                onVerified?.invoke()
                // Cleared so a later verification cannot run the same callback again.
                onVerified = null
                finish()
            } else {
                Toast.makeText(this, R.string.wrong_passcode, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * Static, so the callback outlives the calling activity until a correct entry clears it.
         */
        private var onVerified: (() -> Unit)? = null

        fun show(activity: Activity, onVerified: () -> Unit) {
            this.onVerified = onVerified
            activity.startActivity(Intent(activity, PasscodeVerificationActivity::class.java))
        }
    }
}
