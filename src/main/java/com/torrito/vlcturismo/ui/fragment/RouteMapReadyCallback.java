package com.torrito.vlcturismo.ui.fragment;

import D5.r_2;

import android.os.RemoteException;

import com.torrito.vlcturismo.ui.viewmodel.MainViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.data.kml.KmlLayer;

import java.io.InputStream;

public final class RouteMapReadyCallback implements R1.c_2 {
    public final RouteMapFragment fragment;

    public RouteMapReadyCallback(RouteMapFragment routeMapFragment) {
        this.fragment = routeMapFragment;
    }

    // Loads the route's KML onto the map; on failure the map is cleared and the stored layer reset.
    @Override
    public final void a(R1.a_2 googleMap) {
        S1.b_2 mapDelegate = googleMap.a;
        RouteMapFragment routeMapFragment = this.fragment;
        // The map is stored first so the fragment holds it even when no KML is present or loading
        // fails.
        routeMapFragment.map = googleMap;
        // This fixed position is applied on every map-ready call, before any KML is loaded.
        LatLng latLng = new LatLng(39.462903d, -0.380321d);
        googleMap.c(O2.b_2.y(latLng, 14.0f));
        InputStream value = routeMapFragment.getViewModel().routeKml.getValue();
        // With no KML the map is not cleared, so whatever it already shows stays.
        if (value != null) {
            try {
                try {
                    // Clearing first stops an earlier route's features from staying under the new
                    // layer.
                    mapDelegate.clear();
                } catch (RemoteException e) {
                    throw new r_2(e);
                }
                KmlLayer kmlLayer = new KmlLayer(googleMap, value, routeMapFragment.l(), new RouteMapFragment$onViewCreated$1$1$1$layer$1(googleMap, routeMapFragment), new S3.d_2(googleMap), new S3.e_2(googleMap), new S3.a_2(googleMap), null);
                kmlLayer.addLayerToMap();
                MainViewModel viewModel = routeMapFragment.getViewModel();
                viewModel.kmlLayer.setValue(kmlLayer);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // Clearing again removes anything added before the failure. Resetting kmlLayer
                    // stops the view model from holding a layer that is not on the map.
                    mapDelegate.clear();
                } catch (RemoteException e1) {
                    throw new r_2(e1);
                }
                routeMapFragment.getViewModel().kmlLayer.setValue(null);
            }
        }
    }
}
