package com.torrito.vlcturismo.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.text.Spanned
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Legacy mode puts block elements apart with blank lines.
 */
fun String.toHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

// The string resource whose name is this text.
fun String.getStringById(context: Context): String =
    context.getString(context.resources.getIdentifier(this, "string", context.packageName))

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

// Hands the last known location on; without the permission it asks for it instead.
fun Fragment.getLocation(onLocation: (Location) -> Unit) {
    val permission = Manifest.permission.ACCESS_FINE_LOCATION
    if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
        // Returns with no location; the caller gets nothing now and has to ask again once granted.
        requestPermissions(arrayOf(permission), 0)
        return
    }
    val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider's cached fix; if none is cached, onLocation is never called.
    locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let(onLocation)
}

// The activity's view model, shared by its fragments.
inline fun <reified T : ViewModel> Fragment.activityViewModel() = lazy { ViewModelProvider(requireActivity())[T::class.java] }
