/*
 * Handles back and location clicks for seven fragment classes with one class, choosing the
 * behaviour by the integer fixed at construction. Type 0 asks for the device location through the
 * route map fragment and passes a UserLocationCallback bound to that same fragment. Every other
 * type casts the fragment to one specific class and pops one destination off the navigation back
 * stack. The fragment has to match its type, otherwise the click throws ClassCastException.
 */
package com.torrito.vlcturismo.ui.fragment;

import android.view.View;

import com.torrito.vlcturismo.util.ExtensionsKt;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

// Shared click listener; type 0 requests the location, the others navigate back.
public final class NavigateClickListener implements View.OnClickListener {
    /**
     * 0 route map, 1 explore, 2 image detail, 3 place detail, 4 route detail, 5 routes, and any
     * other value what-to-see.
     */
    public final int type;
    public final Fragment fragment;

    public NavigateClickListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RouteMapFragment routeMapFragment = (RouteMapFragment) this.fragment;
                ExtensionsKt.getLocation(routeMapFragment, new UserLocationCallback(routeMapFragment));
                return;
            case 1:
                ExploreFragment exploreFragment = (ExploreFragment) this.fragment;
                // findNavController works from the fragment's place in the navigation host, so in
                // every back case the cast only checks that the fragment is the expected class.
                NavHostFragment.findNavController(exploreFragment).navigateUp();
                return;
            case 2:
                ImageDetailFragment imageDetailFragment = (ImageDetailFragment) this.fragment;
                NavHostFragment.findNavController(imageDetailFragment).navigateUp();
                return;
            case 3:
                PlaceDetailFragment placeDetailFragment = (PlaceDetailFragment) this.fragment;
                NavHostFragment.findNavController(placeDetailFragment).navigateUp();
                return;
            case 4:
                RouteDetailFragment routeDetailFragment = (RouteDetailFragment) this.fragment;
                NavHostFragment.findNavController(routeDetailFragment).navigateUp();
                return;
            case 5:
                RoutesFragment routesFragment = (RoutesFragment) this.fragment;
                NavHostFragment.findNavController(routesFragment).navigateUp();
                return;
            default:
                WhatSeeFragment whatSeeFragment = (WhatSeeFragment) this.fragment;
                NavHostFragment.findNavController(whatSeeFragment).navigateUp();
                return;
        }
    }
}
