/*
 * Takes the route from its arguments and observes routeDetailEvent with a FragmentObserver given
 * the binding. It then asks MainViewModel to load that route's map file.
 */
package com.torrito.vlcturismo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torrito.vlcturismo.R
import com.torrito.vlcturismo.databinding.FragmentRouteDetailBinding
import com.torrito.vlcturismo.ui.viewmodel.AnalyticsViewModel
import com.torrito.vlcturismo.ui.viewmodel.MainViewModel
import com.torrito.vlcturismo.util.activityViewModel

class RouteDetailFragment : Fragment(R.layout.fragment_route_detail) {
    /**
     * Lazy, since arguments are set after construction; requireArguments throws if there are none.
     */
    val args = lazy { RouteDetailFragmentArgs.fromBundle(requireArguments()) }
    val mainViewModel = activityViewModel<MainViewModel>()
    val analyticsViewModel = activityViewModel<AnalyticsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentRouteDetailBinding(view)
        binding.back.setOnClickListener(NavigateClickListener(4, this))
        // Observer first, then load. loadRoute can post its final event before returning, and
        // LiveData keeps only the latest one for the observer.
        mainViewModel.value.routeDetailEvent.observe(viewLifecycleOwner, FragmentObserver(binding, 0, this))
        mainViewModel.value.loadRoute(args.value.route)
    }
}
