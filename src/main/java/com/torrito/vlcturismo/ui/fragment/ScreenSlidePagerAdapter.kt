/*
 * Each page gets its own bundle holding the same route under "route", which RouteMapFragment and
 * RouteListFragment read back.
 */
package com.torrito.vlcturismo.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrito.vlcturismo.domain.entity.VTRoute

// The route detail's pages: the route's map, then its points.
class ScreenSlidePagerAdapter(activity: FragmentActivity, private val route: VTRoute) : FragmentStateAdapter(activity) {
    override fun getItemCount() = 2

    /**
     * Position 0 gives the map; any other position, in practice 1, gives the list.
     */
    override fun createFragment(position: Int) =
        (if (position == 0) RouteMapFragment() else RouteListFragment()).apply { arguments = bundleOf("route" to route) }
}
