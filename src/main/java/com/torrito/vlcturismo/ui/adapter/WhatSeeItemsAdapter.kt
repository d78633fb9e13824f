/*
 * Lists places by name; a tap hands the tapped VTPlace to onClick.
 */
package com.torrito.vlcturismo.ui.adapter

import android.view.View
import com.torrito.vlcturismo.domain.entity.VTPlace

class WhatSeeItemsAdapter(onClick: (View, VTPlace) -> Unit) : TextItemsAdapter<VTPlace>({ _, place -> place.name }, onClick)
