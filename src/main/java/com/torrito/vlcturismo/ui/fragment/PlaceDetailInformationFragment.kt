/*
 * First place tab. It builds its binding from the view, then observes the activity's selected
 * place through a FragmentDataObserver holding this fragment.
 */
package com.torrito.vlcturismo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torrito.vlcturismo.R
import com.torrito.vlcturismo.databinding.FragmentPlaceDetailInformationBinding
import com.torrito.vlcturismo.ui.viewmodel.MainViewModel
import com.torrito.vlcturismo.util.activityViewModel

class PlaceDetailInformationFragment : Fragment(R.layout.fragment_place_detail_information) {
    lateinit var binding: FragmentPlaceDetailInformationBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before observing, so binding exists by the time a place is delivered.
        binding = FragmentPlaceDetailInformationBinding(view)
        activityViewModel<MainViewModel>().value.place.observe(viewLifecycleOwner, FragmentDataObserver(2, this))
    }
}
