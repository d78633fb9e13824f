package com.torrito.vlcturismo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrito.vlcturismo.ui.adapter.PlaceDetailInformationDataAdapter
import com.torrito.vlcturismo.ui.viewmodel.MainViewModel
import com.torrito.vlcturismo.util.activityViewModel

// The place's contact, transport and service rows.
class PlaceDetailInterestDataFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PlaceDetailInformationDataAdapter()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = (view as RecyclerView).adapter!!
        activityViewModel<MainViewModel>().value.place.observe(viewLifecycleOwner, FragmentObserver(adapter, 1, this))
    }
}
