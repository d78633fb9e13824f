package com.torrito.vlcturismo.ui.fragment;

import com.google.android.gms.maps.model.LatLng;

public final class PlaceMapReadyCallback implements R1.c_2 {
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
    public final void a(R1.a_2 googleMap) {
        LatLng latLng = this.location;
        // The marker below uses the same latLng as this camera call, so it sits at the centre of
        // the opening view.
        googleMap.c(O2.b_2.y(latLng, 14.0f));
        T1.i_2 markerOptions = new T1.i_2();
        markerOptions.p = latLng;
        googleMap.a(markerOptions);
    }
}
