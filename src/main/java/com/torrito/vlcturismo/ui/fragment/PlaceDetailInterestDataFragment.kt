/*
 * Creates its view in code as a vertical RecyclerView over one PlaceDetailInformationDataAdapter.
 * It then observes the selected place with a FragmentObserver given that adapter.
 */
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
    /**
     * Created with the fragment and kept across view recreations; each new RecyclerView gets the
     * same adapter.
     */
    private val adapter = PlaceDetailInformationDataAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            // The list has no layout file, so the layout manager is set here; without one no rows
            // would show.
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activityViewModel<MainViewModel>().value.place.observe(viewLifecycleOwner, FragmentObserver(adapter, 1, this))
    }
}
