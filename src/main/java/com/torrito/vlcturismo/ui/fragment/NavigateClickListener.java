package com.torrito.vlcturismo.ui.fragment;

import android.view.View;

import com.torrito.vlcturismo.util.ExtensionsKt;

import b0.i_2;

// Shared click listener; type 0 requests the location, the others navigate back.
public final class NavigateClickListener implements View.OnClickListener {
    /**
     * Selects the branch and the fragment class the fragment field is cast to; any type above 5 is
     * treated as WhatSeeFragment.
     */
    public final int type;
    public final i_2 fragment;

    public NavigateClickListener(int i, i_2 fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RouteMapFragment routeMapFragment = (RouteMapFragment) this.fragment;
                // The callback is bound to this fragment instance, so the listener must be built
                // with the fragment whose view it serves.
                ExtensionsKt.getLocation(routeMapFragment, new RouteMapFragment$onViewCreated$2$1(routeMapFragment));
                return;
            // Types 1 to 5 and the default differ only in the class the fragment is cast to; each
            // must match the fragment that built the listener.
            case 1:
                ExploreFragment exploreFragment = (ExploreFragment) this.fragment;
                b4.d_2.j(exploreFragment).n();
                return;
            case 2:
                ImageDetailFragment imageDetailFragment = (ImageDetailFragment) this.fragment;
                b4.d_2.j(imageDetailFragment).n();
                return;
            case 3:
                PlaceDetailFragment placeDetailFragment = (PlaceDetailFragment) this.fragment;
                b4.d_2.j(placeDetailFragment).n();
                return;
            case 4:
                RouteDetailFragment routeDetailFragment = (RouteDetailFragment) this.fragment;
                b4.d_2.j(routeDetailFragment).n();
                return;
            case 5:
                RoutesFragment routesFragment = (RoutesFragment) this.fragment;
                b4.d_2.j(routesFragment).n();
                return;
            default:
                WhatSeeFragment whatSeeFragment = (WhatSeeFragment) this.fragment;
                b4.d_2.j(whatSeeFragment).n();
                return;
        }
    }
}
