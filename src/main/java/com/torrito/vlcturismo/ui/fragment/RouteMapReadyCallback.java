/*
 * Prepares the route map once Google Maps is ready. It stores the map on the fragment, centres the
 * camera on a fixed point at zoom 14, and, when the view model holds a KML stream, parses it into
 * a layer whose markers are drawn through RouteMarkerManager, then publishes that layer back to
 * the view model.
 */
package com.torrito.vlcturismo.ui.fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.collections.GroundOverlayManager;
import com.google.maps.android.collections.PolygonManager;
import com.google.maps.android.collections.PolylineManager;
import com.google.maps.android.data.kml.KmlLayer;

import java.io.InputStream;

public final class RouteMapReadyCallback implements OnMapReadyCallback {
    public final RouteMapFragment fragment;

    public RouteMapReadyCallback(RouteMapFragment routeMapFragment) {
        this.fragment = routeMapFragment;
    }

    // Loads the route's KML onto the map; on failure the map is cleared and the stored layer reset.
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        RouteMapFragment routeMapFragment = this.fragment;
        // The map reference is stored before the KML check, so the fragment holds it even when no
        // route is loaded.
        routeMapFragment.map = googleMap;
        LatLng latLng = new LatLng(39.462903d, -0.380321d);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f));
        InputStream kml = routeMapFragment.getViewModel().routeKml.getValue();
        // With no stream, the map keeps its camera and contents, and kmlLayer keeps its previous
        // value.
        if (kml != null) {
            try {
                // Clearing first removes markers and shapes from an earlier layer before the new
                // one is drawn.
                googleMap.clear();
                KmlLayer kmlLayer = new KmlLayer(googleMap, kml, routeMapFragment.requireContext(), new RouteMarkerManager(googleMap, routeMapFragment), new PolygonManager(googleMap), new PolylineManager(googleMap), new GroundOverlayManager(googleMap), null);
                kmlLayer.addLayerToMap();
                routeMapFragment.getViewModel().kmlLayer.setValue(kmlLayer);
            } catch (Exception e) {
                e.printStackTrace();
                googleMap.clear();
                routeMapFragment.getViewModel().kmlLayer.setValue(null);
            }
        }
    }
}
