/*
 * Lists MainViewModel's places by name. On a tap it opens place detail with that place's node
 * under "node".
 */
package com.torrito.vlcturismo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.torrito.vlcturismo.R
import com.torrito.vlcturismo.ui.adapter.WhatSeeItemsAdapter
import com.torrito.vlcturismo.ui.viewmodel.MainViewModel
import com.torrito.vlcturismo.util.activityViewModel

class WhatSeeFragment : Fragment(R.layout.fragment_list) {
    lateinit var adapter: WhatSeeItemsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes only the node; PlaceDetailFragment finds the place again through loadPlace.
        adapter = WhatSeeItemsAdapter { _, place ->
            NavHostFragment.findNavController(this).navigate(R.id.placeDetailFragment, bundleOf("node" to place.node))
        }
        view.requireViewById<RecyclerView>(R.id.list).adapter = adapter
        view.requireViewById<View>(R.id.back).setOnClickListener(NavigateClickListener(6, this))
        // Observes with viewLifecycleOwner, so updates stop when the view is destroyed.
        activityViewModel<MainViewModel>().value.places.observe(viewLifecycleOwner, FragmentDataObserver(6, this))
    }
}
