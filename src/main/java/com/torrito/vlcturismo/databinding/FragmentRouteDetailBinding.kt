/*
 * Resolves the route detail screen's back button, loading spinner, tabs and pager once from the
 * inflated root. requireViewById throws at once if the layout lacks any of these ids.
 */
package com.torrito.vlcturismo.databinding

import android.view.View
import android.widget.ProgressBar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torrito.vlcturismo.R

// Views of fragment_route_detail.
class FragmentRouteDetailBinding(val root: View) {
    val back: View = root.requireViewById(R.id.back)
    val loading: ProgressBar = root.requireViewById(R.id.loading)
    val tabLayout: TabLayout = root.requireViewById(R.id.tabLayout)
    val viewPager: ViewPager2 = root.requireViewById(R.id.viewPager)
}
