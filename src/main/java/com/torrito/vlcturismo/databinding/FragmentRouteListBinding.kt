/*
 * Finds the route list page's RecyclerView and emptyView once from the inflated root; a missing id
 * throws immediately.
 */
package com.torrito.vlcturismo.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrito.vlcturismo.R

// Views of fragment_route_list.
class FragmentRouteListBinding(val root: View) {
    val list: RecyclerView = root.requireViewById(R.id.list)
    val emptyView: View = root.requireViewById(R.id.emptyView)
}
