/*
 * A route list row. Rows that are not Separators must carry a placeMark, which RouteListAdapter
 * reads with !!.
 */
package com.torrito.vlcturismo.ui.adapter

import com.torrito.vlcturismo.domain.entity.VTPlaceMark

class VTPlacemarkAdapterItem(val placeMark: VTPlaceMark?, val distanceText: String?, val index: Int, val type: AdapterItemType) {
    constructor(type: AdapterItemType) : this(null, null, 0, type)
}
