package com.torrito.vlcturismo

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torrito.vlcturismo.ui.MainActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Starts MainActivity and walks its screens as a user taps them.
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Made anew per test; setup() resumes it, so each test starts on the first screen.
     */
    protected val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The nav graph's current screen.
    protected fun screen(): Fragment {
        // Flushes pending navigation and layout on the main looper first.
        idle()
        return activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
    }

    // Taps a view of the screen, or a row of the list with that id, and returns the screen shown then.
    protected fun Fragment.tap(id: Int, row: Int = -1): Fragment {
        val view = requireView().requireViewById<View>(id)
        (if (row < 0) view else (view as RecyclerView).getChildAt(row)).performClick()
        return screen()
    }

    protected fun Fragment.rows(id: Int = R.id.list) = requireView().requireViewById<RecyclerView>(id).rows()

    protected fun RecyclerView.rows() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }
}
