/*
 * The listener turns the picked hour and minute into a timestamp and writes it to the snooze
 * preference, which MessengerActivity's listener turns into a new icon.
 */
package xyz.fenvaria.messenger.fragment.bottom_sheet

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.util.TimeUtils
import java.util.Calendar

/**
 * Asks for a time of day; the snooze then lasts until its next occurrence.
 */
class CustomSnoozeFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        // The picker opens at the current time, in 24-hour mode.
        return TimePickerDialog(requireContext(), { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            // Milliseconds are not reset, so the end keeps those of the moment the dialog was
            // made.
            calendar.set(Calendar.SECOND, 0)
            // A time already passed today moves to tomorrow. At 14:00:30, picking 14:00 gives
            // 14:00:00 today, which is not after now, so the snooze ends at 14:00 tomorrow.
            if (calendar.timeInMillis <= TimeUtils.now) calendar.add(Calendar.DAY_OF_YEAR, 1)
            Settings.setValue(requireContext(), getString(R.string.pref_snooze), calendar.timeInMillis)
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
    }
}
