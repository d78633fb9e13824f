// Stand-in for the Google Maps SDK (it needs Google Play services on a device): a map that keeps
// its camera, markers, lines and listeners so they can be read back.
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap {
    var camera: CameraUpdate? = null
    val markers = mutableListOf<Marker>()
    val polylines = mutableListOf<Polyline>()
    var infoWindowClickListener: OnInfoWindowClickListener? = null
    var markerClickListener: OnMarkerClickListener? = null

    fun moveCamera(update: CameraUpdate) {
        camera = update
    }

    fun addMarker(options: MarkerOptions) = Marker(options.position!!, options.title).also { markers += it }

    fun addPolyline(options: PolylineOptions) = Polyline(options.points.toList()).also { polylines += it }

    fun clear() {
        markers.clear()
        polylines.clear()
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        infoWindowClickListener = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

open class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    /**
     * onCreateView gives an empty FrameLayout in this stub, where the SDK's SupportMapFragment
     * shows a real map view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun getMapAsync(callback: OnMapReadyCallback) = callback.onMapReady(map)
}

data class CameraUpdate(val target: LatLng, val zoom: Float)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}
