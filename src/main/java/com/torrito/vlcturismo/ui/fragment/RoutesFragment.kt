/*
 * Lists MainViewModel's routes by name. On a tap it navigates to route detail with the tapped
 * route under "route".
 */
package com.torrito.vlcturismo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.torrito.vlcturismo.R
import com.torrito.vlcturismo.ui.adapter.RoutesAdapter
import com.torrito.vlcturismo.ui.viewmodel.MainViewModel
import com.torrito.vlcturismo.util.activityViewModel

class RoutesFragment : Fragment(R.layout.fragment_list) {
    lateinit var adapter: RoutesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bundleOf accepts the route because VTRoute is Serializable; RouteDetailFragmentArgs
        // reads it back by the same key.
        adapter = RoutesAdapter { _, route ->
            NavHostFragment.findNavController(this).navigate(R.id.routeDetailFragment, bundleOf("route" to route))
        }
        view.requireViewById<RecyclerView>(R.id.list).adapter = adapter
        view.requireViewById<View>(R.id.back).setOnClickListener(NavigateClickListener(5, this))
        // Bound to the view's lifecycle, so the observer leaves with the view.
        activityViewModel<MainViewModel>().value.routes.observe(viewLifecycleOwner, FragmentDataObserver(5, this))
    }
}
