package com.torrito.vlcturismo

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.tabs.TabLayout
import com.torrito.vlcturismo.ui.MainActivity
import com.torrito.vlcturismo.ui.fragment.ExploreFragment
import com.torrito.vlcturismo.ui.fragment.ImageDetailFragment
import com.torrito.vlcturismo.ui.fragment.PlaceDetailFragment
import com.torrito.vlcturismo.ui.fragment.WhatSeeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The guide's places, reached tap by tap from MainActivity.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class GuideTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun screen(): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
    }

    private fun Fragment.list(id: Int = R.id.list) = requireView().requireViewById<RecyclerView>(id)

    private fun RecyclerView.rows() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    private fun RecyclerView.tap(row: Int): Fragment {
        getChildAt(row).performClick()
        return screen()
    }

    private fun Fragment.back(): Fragment {
        requireView().requireViewById<TextView>(R.id.back).performClick()
        return screen()
    }

    private fun place(row: Int): PlaceDetailFragment {
        val whatSee = screen().let { if (it is ExploreFragment) it.list().tap(0) else it } as WhatSeeFragment
        return whatSee.list().tap(row) as PlaceDetailFragment
    }

    // The pages of the place detail, by tab.
    private fun PlaceDetailFragment.page(position: Int): Fragment {
        requireView().requireViewById<ViewPager2>(R.id.viewPager).currentItem = position
        shadowOf(Looper.getMainLooper()).idle()
        return childFragmentManager.findFragmentByTag("f$position")!!
    }

    @Test
    fun startShowsTheGuideSections() {
        val explore = screen() as ExploreFragment
        println("MainActivity started: ${explore.list().rows()}")
        assertEquals(listOf("What to see", "Routes"), explore.list().rows())
        assertTrue(explore.back() is ExploreFragment)
    }

    @Test
    fun whatToSeeListsTheSightsAndGoesBack() {
        val whatSee = screen().list().tap(0) as WhatSeeFragment
        assertEquals(listOf("Cathedral", "Silk Exchange", "Central Market"), whatSee.list().rows())
        assertTrue(whatSee.back() is ExploreFragment)
    }

    @Test
    fun placeDetailShowsPicturesPagesAndMap() {
        val detail = place(0)
        assertEquals(listOf("file:///android_asset/images/cathedral.png", "file:///android_asset/images/cathedral_tower.png"),
            (detail.list(R.id.images).adapter as com.torrito.vlcturismo.ui.adapter.PlaceImagesAdapter).images)
        val tabs = detail.requireView().requireViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Information", "Prices", "Schedule", "Interest data", "Map"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        fun text(position: Int) = (detail.page(position).requireView() as android.view.ViewGroup).getChildAt(0) as TextView
        assertEquals("Gothic cathedral built from 1262 on the site of the old mosque.", text(0).text.toString())
        assertEquals("Adults 9 €", text(1).text.toString())
        assertEquals("Monday to Saturday, 10:30 to 18:30", text(2).text.toString())
        (detail.page(4) as SupportMapFragment).getMapAsync { map ->
            assertEquals(39.4755, map.camera!!.target.latitude, 0.0)
            assertEquals(map.camera!!.target, map.markers.single().position)
        }
        assertTrue(detail.back() is WhatSeeFragment)
    }

    // Rows are shown in order, blank and missing fields left out; contact, mail and website open
    // the dialer, mail and the browser.
    @Test
    fun interestDataRowsFollowTheFieldsAndOpenTheirApps() {
        val rows = place(0).page(3).requireView() as RecyclerView
        assertEquals(listOf("Contact", "Mail", "Website", "Services", "Metro", "Bus"), rows.rows().map { it.substringBefore('\n') })
        val opened = (0..3).map {
            rows.getChildAt(it).performClick()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf(Intent.ACTION_DIAL, Intent.ACTION_SENDTO, Intent.ACTION_VIEW), opened.take(3).map { it.action })
        assertEquals("mailto:cathedral@example.com", opened[1].dataString)
        assertNull(opened[3])
        screen().back()
        assertEquals(listOf("Contact\n+34 963 000 002"), (place(1).page(3).requireView() as RecyclerView).rows())
        screen().back()
        assertEquals(emptyList<String>(), (place(2).page(3).requireView() as RecyclerView).rows())
    }

    @Test
    fun tappingAPictureOpensIt() {
        val image = place(0).list(R.id.images).tap(1) as ImageDetailFragment
        assertEquals("file:///android_asset/images/cathedral_tower.png", image.requireArguments().getString("url"))
        val view = image.requireView().requireViewById<ImageView>(R.id.image)
        for (i in 0 until 50) {
            if (view.drawable != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(view.drawable)
        assertTrue(image.back() is PlaceDetailFragment)
    }
}
