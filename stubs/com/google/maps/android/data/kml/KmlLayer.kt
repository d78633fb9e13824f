// Stand-in for maps-utils' KmlLayer (it needs the real map): parses the KML's placemarks and adds
// their points as markers and their lines as polylines.
package com.google.maps.android.data.kml

import android.content.Context
import android.util.Xml
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.collections.GroundOverlayManager
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.collections.PolygonManager
import com.google.maps.android.collections.PolylineManager
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

class KmlLayer(
    map: GoogleMap,
    stream: InputStream,
    context: Context,
    private val markerManager: MarkerManager,
    polygonManager: PolygonManager,
    private val polylineManager: PolylineManager,
    groundOverlayManager: GroundOverlayManager,
    imagesCache: Any?
) {
    private class Placemark(val name: String?, val geometry: String?, val coordinates: List<LatLng>)

    private val placemarks = mutableListOf<Placemark>()

    /**
     * This stub reads only name, Point, LineString and coordinates tags, ignoring the context,
     * polygon and overlay managers and image cache, whereas the library's KmlLayer also draws
     * polygons, ground overlays and styles.
     */
    init {
        val parser = Xml.newPullParser()
        parser.setInput(stream, null)
        var name: String? = null
        var geometry: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "name" -> name = parser.nextText()
                "Point", "LineString" -> geometry = parser.name
                "coordinates" -> placemarks += Placemark(name, geometry, parser.nextText().trim().split(Regex("\\s+")).map {
                    val (longitude, latitude) = it.split(",")
                    LatLng(latitude.toDouble(), longitude.toDouble())
                })
            }
        }
    }

    fun addLayerToMap() {
        for (placemark in placemarks) {
            if (placemark.geometry == "Point") {
                markerManager.addMarker(MarkerOptions().position(placemark.coordinates[0]).title(placemark.name))
            } else {
                polylineManager.addPolyline(PolylineOptions().addAll(placemark.coordinates))
            }
        }
    }
}
