/*
 * The whole view is one Button; its click builds a plain-text share intent and hands it to the
 * chooser.
 */
package xyz.fenvaria.messenger.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import xyz.fenvaria.messenger.R

/**
 * A button that shares an invite to the app through the system chooser.
 */
class InviteFriendsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(requireContext()).apply {
            setText(R.string.invite_friends)
            setOnClickListener {
                // invite_text is formatted with the app name as its argument.
                val invite = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text, getString(R.string.app_name)))
                // The chooser reuses the button's label as its title.
                startActivity(Intent.createChooser(invite, getString(R.string.invite_friends)))
            }
        }
}
