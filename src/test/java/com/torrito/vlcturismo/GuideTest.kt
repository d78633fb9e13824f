package com.torrito.vlcturismo

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torrito.vlcturismo.ui.MainActivity
import com.torrito.vlcturismo.ui.fragment.ExploreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun screen(): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    @Test
    fun startShowsTheGuideSections() {
        val explore = screen() as ExploreFragment
        assertEquals(listOf("What to see", "Routes"), rows(explore.requireView().requireViewById(R.id.list)))
    }
}
