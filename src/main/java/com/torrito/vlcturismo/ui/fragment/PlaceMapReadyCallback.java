package com.torrito.vlcturismo.ui.fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class PlaceMapReadyCallback implements OnMapReadyCallback {
    public final PlaceDetailMapFragment fragment;
    public final LatLng location;

    /**
     * The location is captured once. Later changes to the place do not move this camera or marker.
     */
    public PlaceMapReadyCallback(PlaceDetailMapFragment placeDetailMapFragment, LatLng latLng) {
        this.fragment = placeDetailMapFragment;
        this.location = latLng;
    }

    // Centres the map on the place and adds a marker at its position.
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // The marker below uses the same location as this camera call, so it sits at the centre of
        // the opening view.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.location, 14.0f));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(this.location);
        googleMap.addMarker(markerOptions);
    }
}
