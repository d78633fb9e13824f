/*
 * Fills the list from MainViewModel's exploreItems and navigates on tap. The item "routes" goes to
 * the routes screen, and any other item goes to the sights screen.
 */
package com.torrito.vlcturismo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.torrito.vlcturismo.R
import com.torrito.vlcturismo.ui.adapter.ExploreItemsAdapter
import com.torrito.vlcturismo.ui.viewmodel.MainViewModel
import com.torrito.vlcturismo.util.activityViewModel

// The start screen: the guide's sections.
class ExploreFragment : Fragment(R.layout.fragment_list) {
    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    lateinit var adapter: ExploreItemsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = ExploreItemsAdapter { _, item ->
            NavHostFragment.findNavController(this).navigate(if (item == "routes") R.id.routesFragment else R.id.whatSeeFragment)
        }
        view.requireViewById<RecyclerView>(R.id.list).adapter = adapter
        view.requireViewById<View>(R.id.back).setOnClickListener(NavigateClickListener(1, this))
        // Bound to viewLifecycleOwner, so the observer goes away with the view and is not doubled
        // when the view is recreated.
        activityViewModel<MainViewModel>().value.exploreItems.observe(viewLifecycleOwner, FragmentDataObserver(0, this))
    }
}
