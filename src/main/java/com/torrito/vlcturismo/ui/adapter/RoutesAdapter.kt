/*
 * Lists routes by name; a tap hands the tapped VTRoute to onClick.
 */
package com.torrito.vlcturismo.ui.adapter

import android.view.View
import com.torrito.vlcturismo.domain.entity.VTRoute

class RoutesAdapter(onClick: (View, VTRoute) -> Unit) : TextItemsAdapter<VTRoute>({ _, route -> route.name }, onClick)
