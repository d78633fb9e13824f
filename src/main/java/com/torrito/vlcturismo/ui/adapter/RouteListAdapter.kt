package com.torrito.vlcturismo.ui.adapter

import com.torrito.vlcturismo.util.getStringById

// A route's points: separators show their title, points their number, name and distance.
class RouteListAdapter : TextItemsAdapter<VTPlacemarkAdapterItem>({ context, item ->
    when (val type = item.type) {
        is AdapterItemType.Separator -> type.title
        else -> "${item.index}. ${item.placeMark!!.name.getStringById(context)} ${item.distanceText}".trim()
    }
}, { _, _ -> }) {
    // Shows no rows; the same as updating with an empty list, which redraws at once.
    fun clearAdapterList() = updateAdapterList(emptyList())
}
