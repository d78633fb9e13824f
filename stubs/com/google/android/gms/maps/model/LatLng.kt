// Stand-in for the Google Maps SDK's model classes (the SDK needs Google Play services on a device).
package com.google.android.gms.maps.model

/**
 * Unclamped, unlike the SDK's LatLng.
 */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class Marker(val position: LatLng, val title: String?)

class MarkerOptions {
    var position: LatLng? = null
    var title: String? = null

    fun position(latLng: LatLng) = apply { position = latLng }

    fun title(text: String?) = apply { title = text }
}

class Polyline(val points: List<LatLng>)

class PolylineOptions {
    val points = mutableListOf<LatLng>()

    fun addAll(latLngs: Iterable<LatLng>) = apply { points += latLngs }
}
