package com.torrito.vlcturismo.domain.entity

import com.google.android.gms.maps.model.LatLng

// A sight of the guide, as the data file holds it.
data class VTPlace(
    val node: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val image: String?,
    val images: List<String>?,
    val generalInfo: String?,
    val interestData: VTInterestData?
) {
    /**
     * A getter with no backing field: a new LatLng is made on every read.
     */
    val latLng get() = LatLng(latitude, longitude)
}

// The main image first, then the gallery.
fun VTPlace.getAllImages(): List<String> = listOfNotNull(image) + images.orEmpty()
