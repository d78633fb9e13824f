/*
 * A single LiveData observer whose behaviour is picked by the `kind` value given at construction.
 * Kind 0 drives the route detail screen from RouteDetailEvent values. Kind 1 turns a place's
 * interest data into rows for an information adapter. Any other kind rebuilds the placemark list
 * for the route that the route list fragment has selected. `primary` and `secondary` are untyped
 * and are cast inside each branch, so the pair passed in must match the kind; a mismatch only
 * shows up as a ClassCastException when the first value arrives.
 */
package com.torrito.vlcturismo.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

import com.torrito.vlcturismo.R
import com.torrito.vlcturismo.databinding.FragmentRouteDetailBinding
import com.torrito.vlcturismo.databinding.FragmentRouteListBinding
import com.torrito.vlcturismo.domain.entity.VTPlace
import com.torrito.vlcturismo.domain.entity.VTRoute
import com.torrito.vlcturismo.ui.adapter.AdapterItemType
import com.torrito.vlcturismo.ui.adapter.InformationDataItem
import com.torrito.vlcturismo.ui.adapter.InformationDataType
import com.torrito.vlcturismo.ui.adapter.PlaceDetailInformationDataAdapter
import com.torrito.vlcturismo.ui.adapter.VTPlacemarkAdapterItem
import com.torrito.vlcturismo.ui.viewmodel.MainViewModel
import com.torrito.vlcturismo.util.getStringById
import com.torrito.vlcturismo.util.toast
import com.google.android.material.tabs.TabLayoutMediator

// Shared observer: kind 0 = route detail events, 1 = place interest data, otherwise = route list.
class FragmentObserver(val primary: Any, val kind: Int, val secondary: Any): Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                // Unchecked cast to a non-null type, so a null or any other value type throws here
                // rather than being ignored.
                value as MainViewModel.RouteDetailEvent

                val binding = primary as FragmentRouteDetailBinding
                val fragment = secondary as RouteDetailFragment

                when (value) {
                    is MainViewModel.RouteDetailEvent.StartLoading -> {
                        binding.loading.visibility = View.VISIBLE
                    }
                    is MainViewModel.RouteDetailEvent.EndLoading -> {

                        // INVISIBLE hides the spinner but keeps its layout space, which the error
                        // branches below do too.
                        binding.loading.visibility = View.INVISIBLE

                        // The pager adapter needs a non-null activity, so it is built only while
                        // the fragment is attached.
                        fragment.activity?.let {
                            binding.viewPager.adapter = ScreenSlidePagerAdapter(it, fragment.args.value.route)
                        }

                        // Swiping is disabled, so the user changes pages only by tapping the tabs.
                        binding.viewPager.isUserInputEnabled = false

                        // The mediator links tab positions to pager pages and asks
                        // TabTitleConfigurator for each tab's title.
                        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabTitleConfigurator(1, fragment)).attach()
                    }
                    is MainViewModel.RouteDetailEvent.RepositoryError -> {
                        // Both error events show the message and stop the spinner, and they leave
                        // the pager as it is.
                        fragment.context?.toast(value.message)
                        binding.loading.visibility = View.INVISIBLE
                    }
                    is MainViewModel.RouteDetailEvent.CoroutineExceptionError -> {
                        fragment.context?.toast(value.message)
                        binding.loading.visibility = View.INVISIBLE
                    }
                    is MainViewModel.RouteDetailEvent.PlaceSelectedEvent -> {
                        // The selected placemark is cleared in the view model before this event is
                        // handled, so the stored selection no longer points at this placemark
                        // after navigating away.
                        fragment.mainViewModel.value.placeMarkSelected.value = null

                        value.placeMark.let {

                            val node = it.node
                            // A null node and the literal text "null" both mean there is no detail
                            // target, so neither analytics nor navigation happen.
                            if(node != null && node != "null") {

                                val analytics = fragment.analyticsViewModel.value
                                val bundle = Bundle()
                                bundle.putString("item_id", it.node)
                                // The place name goes through getStringById with the analytics
                                // view model's context before it is logged.
                                bundle.putString("item_name", it.name.getStringById(analytics.context))
                                analytics.firebaseAnalytics.logEvent("view_item", bundle)

                                // The node string becomes the navigation argument for the place
                                // detail screen.
                                val action = RouteDetailFragmentDirections.actionRouteDetailFragmentToPlaceDetailFragment(node)
                                NavHostFragment.findNavController(fragment).navigate(action)
                            }
                        }
                    }
                }
            }
            1 -> {
                // The value is cast to a nullable place; with null, every check below fails and
                // the adapter gets an empty list.
                value as VTPlace?
                val adapter = primary as PlaceDetailInformationDataAdapter
                val fragment = secondary as PlaceDetailInterestDataFragment
                // Rows are added in a fixed order: contact, mail, website, services, then metro,
                // bus and train.
                val informationDataItemList = mutableListOf<InformationDataItem>()

                // isNullOrBlank on the safe-call chain is false only when the place, its interest
                // data and the field all exist and the text has a non-space character, which the
                // `!!` below relies on.
                if(!value?.interestData?.contact.isNullOrBlank()) {
                    informationDataItemList.add(
                        InformationDataItem(
                            title = fragment.getString(R.string.contact),
                            data = value?.interestData?.contact!!,
                            informationDataType = InformationDataType.Contact()
                        )
                    )
                }
                if(!value?.interestData?.mail.isNullOrBlank()) {
                    informationDataItemList.add(
                        InformationDataItem(
                            title = fragment.getString(R.string.mail),
                            data = value?.interestData?.mail!!,
                            informationDataType = InformationDataType.Email()
                        )
                    )
                }
                if(!value?.interestData?.website.isNullOrBlank()) {
                    informationDataItemList.add(
                        InformationDataItem(
                            title = fragment.getString(R.string.website),
                            data = value?.interestData?.website!!,
                            informationDataType = InformationDataType.Website()
                        )
                    )
                }
                if(!value?.interestData?.services.isNullOrBlank()) {
                    informationDataItemList.add(
                        InformationDataItem(
                            title = fragment.getString(R.string.services),
                            data = value?.interestData?.services!!,
                            informationDataType = InformationDataType.Text()
                        )
                    )
                }
                // Transport lines are checked one by one only when the transport object exists.
                if(value?.interestData?.transport != null) {
                    if(!value?.interestData?.transport?.metro.isNullOrBlank()) {
                        informationDataItemList.add(
                            InformationDataItem(
                                title = fragment.getString(R.string.metro),
                                data = value?.interestData?.transport?.metro!!,
                                informationDataType = InformationDataType.Text()
                            )
                        )
                    }
                    if(!value?.interestData?.transport?.bus.isNullOrBlank()) {
                        informationDataItemList.add(
                            InformationDataItem(
                                title = fragment.getString(R.string.bus),
                                data = value?.interestData?.transport?.bus!!,
                                informationDataType = InformationDataType.Text()
                            )
                        )
                    }
                    if(!value?.interestData?.transport?.train.isNullOrBlank()) {
                        informationDataItemList.add(
                            InformationDataItem(
                                title = fragment.getString(R.string.train),
                                data = value?.interestData?.transport?.train!!,
                                informationDataType = InformationDataType.Text()
                            )
                        )
                    }
                }

                // The built list replaces whatever the adapter showed for the previous value.
                adapter.updateAdapterList(informationDataItemList)
            }
            else -> {
                // Generic types are erased, so at run time this cast checks only that the value is
                // an ArrayList.
                value as ArrayList<VTRoute>

                val fragment = primary as RouteListFragment
                val binding = secondary as FragmentRouteListBinding
                // Only the route whose id matches the fragment's selected route is used; if none
                // matches, the list and empty view stay as they were.
                val route = value.find { item -> item.id == fragment.selectedRoute.id }

                route?.let { vtRoute ->

                    if (vtRoute.placeMarks != null && vtRoute.placeMarks!!.isNotEmpty()) {
                        // Tourist offices are removed before numbering, so positions count only
                        // the remaining placemarks from 1; for example, [A, office, B] gives A=1,
                        // B=2.
                        val vtPlaceMarkAdapterItemMapIndexedList = vtRoute.placeMarks!!.filter { !it.isTouristOffice }.mapIndexed { index, vtPlaceMark ->
                            VTPlacemarkAdapterItem(
                                vtPlaceMark,
                                fragment.mainViewModel.value.getDistanceText(vtPlaceMark.latLng),
                                index + 1,
                                AdapterItemType.Item
                            )
                        }
                        val vtPlaceMarkInOutAdapterIndexedList = mutableListOf<VTPlacemarkAdapterItem>()
                        // The split by `out` keeps each item's number, so A(in,1), B(out,2),
                        // C(in,3) show as entrance A1, C3 and exit B2.
                        val vtPlaceMarkItemsInList = vtPlaceMarkAdapterItemMapIndexedList.filter { it.placeMark?.out == false }
                        val vtPlaceMarkItemsOutList = vtPlaceMarkAdapterItemMapIndexedList.filter { it.placeMark?.out == true }

                        if (vtPlaceMarkItemsInList.isNotEmpty()) {
                            // A group's separator header is added only when that group has items.
                            vtPlaceMarkInOutAdapterIndexedList.add(VTPlacemarkAdapterItem(AdapterItemType.Separator(fragment.getString(R.string.entrance_points))))
                            vtPlaceMarkInOutAdapterIndexedList.addAll(vtPlaceMarkItemsInList)
                        }
                        if (vtPlaceMarkItemsOutList.isNotEmpty()) {
                            vtPlaceMarkInOutAdapterIndexedList.add(VTPlacemarkAdapterItem(AdapterItemType.Separator(fragment.getString(R.string.exit_points))))
                            vtPlaceMarkInOutAdapterIndexedList.addAll(vtPlaceMarkItemsOutList)
                        }

                        // Entrance items always come before exit items in the final list.
                        fragment.adapter.updateAdapterList(vtPlaceMarkInOutAdapterIndexedList)
                        binding.emptyView.visibility = View.INVISIBLE
                    } else {
                        // A route with null or empty placemarks shows the empty view and clears
                        // the adapter.
                        binding.emptyView.visibility = View.VISIBLE
                        fragment.adapter.clearAdapterList()
                    }
                }
            }
        }
    }
}
