/*
 * Takes a node from the arguments and has the activity's MainViewModel select that place. It then
 * sets up a picture strip and five tabbed pages, each reading the selected place from the same
 * view model. An ImageSelected event on placeDetailEvent leads to the image detail screen.
 */
package com.torrito.vlcturismo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.torrito.vlcturismo.R
import com.torrito.vlcturismo.ui.adapter.PlaceImagesAdapter
import com.torrito.vlcturismo.ui.viewmodel.MainViewModel
import com.torrito.vlcturismo.util.activityViewModel

// A place by its node: its pictures, then its pages under tabs.
class PlaceDetailFragment : Fragment(R.layout.fragment_place_detail) {
    /**
     * Lazy, so the activity is looked up only on first read in onViewCreated, once the fragment is
     * attached.
     */
    @JvmField val viewModelLazy = activityViewModel<MainViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = viewModelLazy.value
        // Runs before the observers are added; LiveData still hands them this value when the view
        // starts. A missing "node" argument throws here, and an unknown node sets place to null.
        viewModel.loadPlace(requireArguments().getString("node")!!)
        view.requireViewById<View>(R.id.back).setOnClickListener(NavigateClickListener(3, this))
        val imagesAdapter = PlaceImagesAdapter(this)
        view.requireViewById<RecyclerView>(R.id.images).adapter = imagesAdapter
        viewModel.place.observe(viewLifecycleOwner, FragmentDataObserver(1, imagesAdapter))

        // List order sets tab order: index i is both the page created and the title shown.
        val pages = listOf(
            R.string.information to ::PlaceDetailInformationFragment,
            R.string.prices to ::PlaceDetailPricesFragment,
            R.string.schedule to ::PlaceDetailScheduleFragment,
            R.string.interest_data to ::PlaceDetailInterestDataFragment,
            R.string.map to ::PlaceDetailMapFragment
        )
        val pager = view.requireViewById<ViewPager2>(R.id.viewPager)
        // FragmentStateAdapter needs a fresh fragment on each call, which the constructor
        // references give.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position].second()
        }
        val titles = ArrayList<CharSequence>(pages.map { getString(it.first) })
        // attach() fills the tabs and keeps them in step with the pager.
        TabLayoutMediator(view.requireViewById(R.id.tabLayout), pager, TabTitleConfigurator(0, titles)).attach()

        viewModel.placeDetailEvent.observe(viewLifecycleOwner) {
            // Cleared once handled, so coming back from the picture does not open it again.
            if (it is MainViewModel.PlaceDetailEvent.ImageSelected) {
                // Setting the value inside the observer calls it again with null, which the type
                // check ignores.
                viewModel.placeDetailEvent.value = null
                // "url" is the key ImageDetailFragment reads.
                NavHostFragment.findNavController(this).navigate(R.id.imageDetailFragment, bundleOf("url" to it.url))
            }
        }
    }
}
