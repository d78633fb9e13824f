// Stand-in for maps-utils' object managers (they need the real map): each adds its objects to the
// stand-in map; MarkerManager takes the map's marker clicks.
package com.google.maps.android.collections

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

open class MarkerManager(private val map: GoogleMap) : GoogleMap.OnMarkerClickListener {
    init {
        map.setOnMarkerClickListener(this)
    }

    fun addMarker(options: MarkerOptions) = map.addMarker(options)

    /**
     * Always false; maps-utils asks the marker's collection listener.
     */
    override fun onMarkerClick(marker: Marker) = false
}

class PolylineManager(private val map: GoogleMap) {
    fun addPolyline(options: PolylineOptions) = map.addPolyline(options)
}

class PolygonManager(val map: GoogleMap)

class GroundOverlayManager(val map: GoogleMap)
