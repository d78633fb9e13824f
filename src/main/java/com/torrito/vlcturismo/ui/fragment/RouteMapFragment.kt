package com.torrito.vlcturismo.ui.fragment

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.collections.MarkerManager
import com.torrito.vlcturismo.R
import com.torrito.vlcturismo.domain.entity.VTRoute
import com.torrito.vlcturismo.ui.viewmodel.MainViewModel
import com.torrito.vlcturismo.util.activityViewModel

// The route's map; a point chosen on it is the one its info window opens.
class RouteMapFragment : Fragment(R.layout.fragment_route_map) {
    /**
     * Null until the map is ready; a selection made before then sets no info window listener.
     */
    @JvmField var map: GoogleMap? = null
    val viewModel by activityViewModel<MainViewModel>()
    /**
     * Read on each access from the "route" argument the pager sets.
     */
    val route get() = requireArguments().getSerializable("route") as VTRoute

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(RouteMapReadyCallback(this))
        view.requireViewById<View>(R.id.location).setOnClickListener(NavigateClickListener(0, this))
        // Each selection replaces the listener, so a tap on an info window opens the latest chosen
        // point.
        viewModel.placeMarkSelected.observe(viewLifecycleOwner) { map?.setOnInfoWindowClickListener(PlaceInfoWindowClickListener(this, it)) }
    }
}

// Hands the user's location to the view model.
class UserLocationCallback(private val fragment: RouteMapFragment) : (Location) -> Unit {
    override fun invoke(location: Location) {
        // setValue, so this must run on the main thread.
        fragment.viewModel.location.value = location
    }
}

// The KML layer's markers: a click on one selects the route's point of that name.
class RouteMarkerManager(map: GoogleMap, private val fragment: RouteMapFragment) : MarkerManager(map) {
    override fun onMarkerClick(marker: Marker): Boolean {
        // Matched by marker title against the point's name; no match selects null.
        fragment.viewModel.placeMarkSelected.value = fragment.route.placeMarks?.find { it.name == marker.title }
        // The super call still runs, so the click goes on to the markers' own listeners.
        return super.onMarkerClick(marker)
    }
}
