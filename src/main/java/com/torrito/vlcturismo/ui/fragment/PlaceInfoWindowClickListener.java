/*
 * Turns a tap on a map marker's info window into a PlaceSelectedEvent on the route map's view
 * model. It uses the place mark bound at construction and ignores the Marker argument.
 */
package com.torrito.vlcturismo.ui.fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.torrito.vlcturismo.domain.entity.VTPlaceMark;
import com.torrito.vlcturismo.ui.viewmodel.MainViewModel;

public final class PlaceInfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener {
    public final RouteMapFragment fragment;
    public final VTPlaceMark placeMark;

    public PlaceInfoWindowClickListener(RouteMapFragment routeMapFragment, VTPlaceMark placeMark) {
        this.fragment = routeMapFragment;
        this.placeMark = placeMark;
    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        RouteMapFragment routeMapFragment = this.fragment;
        MainViewModel viewModel = routeMapFragment.getViewModel();
        VTPlaceMark selectedPlaceMark = this.placeMark;
        // When the listener was built with a null place mark, taps are ignored and no event is
        // posted.
        if (selectedPlaceMark != null) {
            viewModel.routeDetailEvent.setValue(new MainViewModel.RouteDetailEvent.PlaceSelectedEvent(selectedPlaceMark));
        }
    }
}
