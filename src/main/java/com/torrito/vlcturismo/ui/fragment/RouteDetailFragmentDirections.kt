/*
 * Navigation action from route detail to place detail. It passes the place's node under "node",
 * the key PlaceDetailFragment reads.
 */
package com.torrito.vlcturismo.ui.fragment

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.torrito.vlcturismo.R

object RouteDetailFragmentDirections {
    fun actionRouteDetailFragmentToPlaceDetailFragment(node: String): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.action_routeDetailFragment_to_placeDetailFragment
        override fun getArguments() = bundleOf("node" to node)
    }
}
