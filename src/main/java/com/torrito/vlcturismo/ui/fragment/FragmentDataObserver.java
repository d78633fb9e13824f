/*
 * Pushes observed values into the explore, route and what-to-see list adapters, into the place
 * image pager adapter, and into three place-detail text views. Each instance is fixed at
 * construction to one integer type and one target, and onChanged casts both the value and the
 * target to the classes that type expects, so a mismatched pair throws ClassCastException on the
 * first update. The list cases hand the adapter the new list and redraw it. The place cases read
 * one field of the place, render it from HTML and set it on the fragment's binding.
 */
package com.torrito.vlcturismo.ui.fragment;

import androidx.lifecycle.Observer;

import com.torrito.vlcturismo.databinding.FragmentPlaceDetailInformationBinding;
import com.torrito.vlcturismo.databinding.FragmentPlaceDetailPricesBinding;
import com.torrito.vlcturismo.databinding.FragmentPlaceDetailScheduleBinding;
import com.torrito.vlcturismo.domain.entity.VTInterestData;
import com.torrito.vlcturismo.domain.entity.VTPlace;
import com.torrito.vlcturismo.domain.entity.VTPlaceKt;
import com.torrito.vlcturismo.ui.adapter.ExploreItemsAdapter;
import com.torrito.vlcturismo.ui.adapter.PlaceImagesAdapter;
import com.torrito.vlcturismo.ui.adapter.RoutesAdapter;
import com.torrito.vlcturismo.ui.adapter.WhatSeeItemsAdapter;
import com.torrito.vlcturismo.util.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

// Shared observer; the type selects which fragment or adapter receives the observed value.
public final class FragmentDataObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 explore list, 1 place images, 2 general info, 3 tariff, 4
     * schedule, 5 routes, and any other value the what-to-see list.
     */
    public final int type;
    /**
     * The fragment or adapter that receives the value, cast on every update to the class its type
     * requires.
     */
    public final Object target;

    public FragmentDataObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                ExploreFragment exploreFragment = (ExploreFragment) this.target;
                ExploreItemsAdapter exploreItemsAdapter = exploreFragment.adapter;
                // The adapter's field is pointed at the emitted list itself, so it now shares that
                // list object with the source.
                exploreItemsAdapter.items = list;
                // No per-item diff is computed, so every visible row is rebound.
                exploreItemsAdapter.notifyDataSetChanged();
                return;
            case 1:
                VTPlace place = (VTPlace) obj;
                PlaceImagesAdapter adapter = (PlaceImagesAdapter) this.target;
                // A null place and a null image list both end up as an empty list, which empties
                // the pager instead of leaving the old images shown.
                List<String> allImages = place != null ? VTPlaceKt.getAllImages(place) : null;
                if (allImages == null) {
                    allImages = new ArrayList<>();
                }
                // Unlike the list cases, the adapter keeps its own list object, which is cleared
                // and refilled in place.
                ArrayList<String> images = adapter.images;
                images.clear();
                images.addAll(allImages);
                adapter.notifyDataSetChanged();
                return;
            case 2:
                VTPlace informationPlace = (VTPlace) obj;
                PlaceDetailInformationFragment informationFragment = (PlaceDetailInformationFragment) this.target;
                // A null place leaves the text that was shown before; only a non-null place
                // updates the view.
                if (informationPlace != null) {
                    FragmentPlaceDetailInformationBinding fragmentPlaceDetailInformationBinding = informationFragment.binding;
                    String generalInfo = informationPlace.getGeneralInfo();
                    // A place with no general info clears the text, because setText receives null.
                    fragmentPlaceDetailInformationBinding.informationText.setText(generalInfo != null ? ExtensionsKt.toHtml(generalInfo) : null);
                    return;
                }
                return;
            case 3:
                VTPlace pricesPlace = (VTPlace) obj;
                PlaceDetailPricesFragment pricesFragment = (PlaceDetailPricesFragment) this.target;
                if (pricesPlace != null) {
                    FragmentPlaceDetailPricesBinding fragmentPlaceDetailPricesBinding = pricesFragment.binding;
                    VTInterestData interestData = pricesPlace.getInterestData();
                    // Missing interest data and a missing tariff both yield null here, and either
                    // one clears the prices text.
                    String tariff = interestData != null ? interestData.getTariff() : null;
                    fragmentPlaceDetailPricesBinding.pricesText.setText(tariff != null ? ExtensionsKt.toHtml(tariff) : null);
                    return;
                }
                return;
            case 4:
                VTPlace schedulePlace = (VTPlace) obj;
                PlaceDetailScheduleFragment scheduleFragment = (PlaceDetailScheduleFragment) this.target;
                if (schedulePlace != null) {
                    FragmentPlaceDetailScheduleBinding fragmentPlaceDetailScheduleBinding = scheduleFragment.binding;
                    VTInterestData scheduleInterestData = schedulePlace.getInterestData();
                    String schedule = scheduleInterestData != null ? scheduleInterestData.getSchedule() : null;
                    fragmentPlaceDetailScheduleBinding.scheduleText.setText(schedule != null ? ExtensionsKt.toHtml(schedule) : null);
                    return;
                }
                return;
            case 5:
                // Routes must be emitted as an ArrayList, because any other List implementation
                // fails this cast.
                ArrayList routes = (ArrayList) obj;
                RoutesFragment routesFragment = (RoutesFragment) this.target;
                RoutesAdapter routesAdapter = routesFragment.adapter;
                routesAdapter.items = routes;
                routesAdapter.notifyDataSetChanged();
                return;
            // Every type other than 0 to 5 lands here, so an unexpected type casts its target as a
            // what-to-see fragment.
            default:
                List whatSeeItems = (List) obj;
                WhatSeeFragment whatSeeFragment = (WhatSeeFragment) this.target;
                WhatSeeItemsAdapter whatSeeItemsAdapter = whatSeeFragment.adapter;
                whatSeeItemsAdapter.items = whatSeeItems;
                whatSeeItemsAdapter.notifyDataSetChanged();
                return;
        }
    }
}
