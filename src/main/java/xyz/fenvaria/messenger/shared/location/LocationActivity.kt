/*
 * showLocation runs on create and again after the permission is granted. It picks the newest
 * last-known location among the enabled providers and only then enables sharing.
 */
package xyz.fenvaria.messenger.shared.location

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import xyz.fenvaria.messenger.R

/**
 * Shows the device's last known location and shares it as a map link. Without the permission it
 * asks for it; without a location it says so.
 */
class LocationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location)
        showLocation()
    }

    private fun showLocation() {
        val text = findViewById<TextView>(R.id.location)
        val share = findViewById<View>(R.id.share)
        // Disabled on every pass, so sharing stays off until a location is shown.
        share.isEnabled = false
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            text.setText(R.string.location_permission)
            // The answer comes back to onRequestPermissionsResult, which calls showLocation again.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
            return
        }
        val manager = getSystemService(LocationManager::class.java)
        // Providers with no stored location give null and are dropped, and the latest time wins
        // among the rest. With none left, the Elvis sets the no-location text and returns.
        val location: Location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: return text.setText(R.string.location_none)
        val link = "https://www.openstreetmap.org/?mlat=${location.latitude}&mlon=${location.longitude}"
        text.text = link
        share.isEnabled = true
        share.setOnClickListener {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
            startActivity(Intent.createChooser(send, getString(R.string.share_location)))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull covers an empty result, as when the request is cancelled; on refusal the
        // permission text stays.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) showLocation()
    }
}
