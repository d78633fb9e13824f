package com.torrito.vlcturismo.ui.adapter

import android.view.View
import com.torrito.vlcturismo.util.getStringById

// The guide's sections, each item the name of its string.
class ExploreItemsAdapter(onClick: (View, String) -> Unit) :
    TextItemsAdapter<String>({ context, item -> item.getStringById(context) }, onClick)
