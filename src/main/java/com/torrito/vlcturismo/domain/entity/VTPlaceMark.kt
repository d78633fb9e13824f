package com.torrito.vlcturismo.domain.entity

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

// A point of a route; name is the id of its string resource, node the place it shows.
data class VTPlaceMark(
    val node: String?,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val isTouristOffice: Boolean,
    val out: Boolean?
) : Serializable {
    /**
     * No backing field, so serializing a mark writes only its constructor values.
     */
    val latLng get() = LatLng(latitude, longitude)
}
