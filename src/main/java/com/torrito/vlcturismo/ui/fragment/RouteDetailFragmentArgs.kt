/*
 * Reads the route stored as a Serializable under "route"; a missing entry makes the cast throw.
 */
package com.torrito.vlcturismo.ui.fragment

import android.os.Bundle
import com.torrito.vlcturismo.domain.entity.VTRoute

class RouteDetailFragmentArgs(val route: VTRoute) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RouteDetailFragmentArgs(bundle.getSerializable("route") as VTRoute)
    }
}
