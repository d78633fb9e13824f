/*
 * Map tab. When its view is created, it reads the selected place once and, if there is one,
 * requests the map with a PlaceMapReadyCallback at its coordinates.
 */
package com.torrito.vlcturismo.ui.fragment

import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.SupportMapFragment
import com.torrito.vlcturismo.ui.viewmodel.MainViewModel
import com.torrito.vlcturismo.util.activityViewModel

// The place on the map.
class PlaceDetailMapFragment : SupportMapFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activityViewModel<MainViewModel>().value.place.value?.let { getMapAsync(PlaceMapReadyCallback(this, it.latLng)) }
    }
}
