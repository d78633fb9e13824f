/*
 * Prices tab. It builds its binding from the view, then observes the shared selected place through
 * a FragmentDataObserver holding this fragment.
 */
package com.torrito.vlcturismo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torrito.vlcturismo.R
import com.torrito.vlcturismo.databinding.FragmentPlaceDetailPricesBinding
import com.torrito.vlcturismo.ui.viewmodel.MainViewModel
import com.torrito.vlcturismo.util.activityViewModel

class PlaceDetailPricesFragment : Fragment(R.layout.fragment_place_detail_prices) {
    lateinit var binding: FragmentPlaceDetailPricesBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before observing, so binding exists when the first place value arrives.
        binding = FragmentPlaceDetailPricesBinding(view)
        activityViewModel<MainViewModel>().value.place.observe(viewLifecycleOwner, FragmentDataObserver(3, this))
    }
}
