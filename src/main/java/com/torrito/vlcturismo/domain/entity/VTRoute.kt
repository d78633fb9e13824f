package com.torrito.vlcturismo.domain.entity

import java.io.Serializable

// kml is the asset path of the route's map.
data class VTRoute(val id: Int, val name: String, val kml: String?, val placeMarks: List<VTPlaceMark>?) : Serializable
