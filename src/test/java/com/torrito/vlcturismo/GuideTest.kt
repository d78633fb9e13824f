/*
 * Walks the guide from the start screen through the sights list into a place's detail and picture,
 * checking rows, tab titles, page texts, the map page and the apps that interest-data rows open.
 * Each test starts a fresh MainActivity through AppTest, and each helper relies on the screen the
 * previous tap left. The tall h1500dp screen lets the lists lay out every row as a child view,
 * which rows() and tap(row) need since they read rows by child index.
 */
package com.torrito.vlcturismo

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.tabs.TabLayout
import com.torrito.vlcturismo.ui.adapter.PlaceImagesAdapter
import com.torrito.vlcturismo.ui.fragment.ExploreFragment
import com.torrito.vlcturismo.ui.fragment.ImageDetailFragment
import com.torrito.vlcturismo.ui.fragment.PlaceDetailFragment
import com.torrito.vlcturismo.ui.fragment.WhatSeeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The guide's places, reached tap by tap from MainActivity.
@Config(qualifiers = "h1500dp")
class GuideTest : AppTest() {
    /**
     * From the start screen it first taps What to see; after a back tap it is already on the
     * sights list, as in the interest-data test.
     */
    private fun place(row: Int): PlaceDetailFragment {
        val whatSee = screen().let { if (it is ExploreFragment) it.tap(R.id.list, 0) else it }
        return whatSee.tap(R.id.list, row) as PlaceDetailFragment
    }

    // A page of the place detail, by tab.
    private fun PlaceDetailFragment.page(position: Int): Fragment {
        // Idling lets ViewPager2 create the page, which its adapter adds to the detail's child
        // fragment manager under "f" plus the position.
        requireView().requireViewById<ViewPager2>(R.id.viewPager).currentItem = position
        idle()
        return childFragmentManager.findFragmentByTag("f$position")!!
    }

    @Test
    fun startShowsTheGuideSections() {
        val explore = screen() as ExploreFragment
        println("MainActivity started: ${explore.rows()}")
        assertEquals(listOf("What to see", "Routes"), explore.rows())
        // Back on the start screen leaves it shown.
        assertTrue(explore.tap(R.id.back) is ExploreFragment)
    }

    @Test
    fun whatToSeeListsTheSightsAndGoesBack() {
        val whatSee = screen().tap(R.id.list, 0) as WhatSeeFragment
        assertEquals(listOf("Cathedral", "Silk Exchange", "Central Market"), whatSee.rows())
        assertTrue(whatSee.tap(R.id.back) is ExploreFragment)
    }

    @Test
    fun placeDetailShowsPicturesPagesAndMap() {
        val detail = place(0)
        assertEquals(listOf("file:///android_asset/images/cathedral.png", "file:///android_asset/images/cathedral_tower.png"),
            (detail.requireView().requireViewById<RecyclerView>(R.id.images).adapter as PlaceImagesAdapter).images)
        val tabs = detail.requireView().requireViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Information", "Prices", "Schedule", "Interest data", "Map"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Pages 0 to 2 are views whose first child holds the text.
        fun text(position: Int) = ((detail.page(position).requireView() as ViewGroup).getChildAt(0) as TextView).text.toString()
        assertEquals("Gothic cathedral built from 1262 on the site of the old mosque.", text(0))
        assertEquals("Adults 9 €", text(1))
        assertEquals("Monday to Saturday, 10:30 to 18:30", text(2))
        (detail.page(4) as SupportMapFragment).getMapAsync { map ->
            assertEquals(39.4755, map.camera!!.target.latitude, 0.0)
            // The map fragment here calls the callback inside getMapAsync, so these checks run
            // before the test ends.
            assertEquals(map.camera!!.target, map.markers.single().position)
        }
        assertTrue(detail.tap(R.id.back) is WhatSeeFragment)
    }

    // Rows are shown in order, blank and missing fields left out; contact, mail and website open
    // the dialer, mail and the browser.
    @Test
    fun interestDataRowsFollowTheFieldsAndOpenTheirApps() {
        val rows = place(0).page(3).requireView() as RecyclerView
        assertEquals(listOf("Contact", "Mail", "Website", "Services", "Metro", "Bus"), rows.rows().map { it.substringBefore('\n') })
        // nextStartedActivity takes the intent off the queue, so each entry is what that click
        // started, or null for Services.
        val opened = (0..3).map {
            rows.getChildAt(it).performClick()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf(Intent.ACTION_DIAL, Intent.ACTION_SENDTO, Intent.ACTION_VIEW), opened.take(3).map { it.action })
        assertEquals("mailto:cathedral@example.com", opened[1].dataString)
        assertNull(opened[3])
        // Back returns to the sights list, where place(1) has only a contact row and place(2)
        // none.
        screen().tap(R.id.back)
        assertEquals(listOf("Contact\n+34 963 000 002"), (place(1).page(3).requireView() as RecyclerView).rows())
        screen().tap(R.id.back)
        assertEquals(emptyList<String>(), (place(2).page(3).requireView() as RecyclerView).rows())
    }

    @Test
    fun tappingAPictureOpensIt() {
        val image = place(0).tap(R.id.images, 1) as ImageDetailFragment
        assertEquals("file:///android_asset/images/cathedral_tower.png", image.requireArguments().getString("url"))
        val view = image.requireView().requireViewById<ImageView>(R.id.image)
        // The picture is set asynchronously, so this polls up to 50 times, 50 ms apart, idling the
        // looper each time.
        for (i in 0 until 50) {
            if (view.drawable != null) break
            Thread.sleep(50)
            idle()
        }
        assertNotNull(view.drawable)
        assertTrue(image.tap(R.id.back) is PlaceDetailFragment)
    }
}
