/*
 * Attaches the kept adapter, then feeds a single FragmentObserver, built with this fragment and
 * the binding. That observer gets the routes list on each routes change and on each location
 * change.
 */
package com.torrito.vlcturismo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torrito.vlcturismo.R
import com.torrito.vlcturismo.databinding.FragmentRouteListBinding
import com.torrito.vlcturismo.domain.entity.VTRoute
import com.torrito.vlcturismo.ui.adapter.RouteListAdapter
import com.torrito.vlcturismo.ui.viewmodel.MainViewModel
import com.torrito.vlcturismo.util.activityViewModel

// The route's points; drawn again when the user's location changes their distances.
class RouteListFragment : Fragment(R.layout.fragment_route_list) {
    val mainViewModel = activityViewModel<MainViewModel>()
    /**
     * Read from the arguments on each access; ScreenSlidePagerAdapter stores it under "route".
     */
    val selectedRoute get() = requireArguments().getSerializable("route") as VTRoute
    /**
     * Kept with the fragment and reattached to each new view's list.
     */
    val adapter = RouteListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentRouteListBinding(view)
        binding.list.adapter = adapter
        val viewModel = mainViewModel.value
        val observer = FragmentObserver(this, 2, binding)
        viewModel.routes.observe(viewLifecycleOwner, observer)
        // Passes the current routes value, not the location, so the observer runs exactly as on a
        // routes change.
        viewModel.location.observe(viewLifecycleOwner) { observer.onChanged(viewModel.routes.value) }
    }
}
