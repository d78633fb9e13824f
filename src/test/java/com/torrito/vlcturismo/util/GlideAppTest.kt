/*
 * Checks GlideApp's static calls on a started MainActivity: every with overload hands back
 * GlideRequests, and init, get and tearDown swap the Glide instance that Glide.get also returns.
 */
package com.torrito.vlcturismo.util

import android.app.Activity
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.torrito.vlcturismo.ui.MainActivity
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlideAppTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The activity's primary navigation fragment, an attached androidx Fragment.
     */
    private val fragment = activity.supportFragmentManager.primaryNavigationFragment!!

    // Every overload gets GlideRequests from Glide; the Activity and platform Fragment ones are
    // bound to the application.
    @Test
    fun withReturnsGlideRequests() {
        val application = GlideApp.with(activity.application)
        for (requests in listOf(application, GlideApp.with(fragment.requireView()), GlideApp.with(activity), GlideApp.with(fragment))) {
            assertTrue(requests is GlideRequests)
        }
        assertNotSame(application, GlideApp.with(activity))
        // The cast makes Kotlin pick the Activity overload over the FragmentActivity one, and that
        // overload returns the application's requests.
        assertSame(application, GlideApp.with(activity as Activity))
        // A platform Fragment that was never attached makes with throw.
        val detached = assertThrows(NullPointerException::class.java) { GlideApp.with(android.app.Fragment()) }
        assertTrue(detached.message!!.startsWith("You cannot start a load on a not yet attached View"))
    }

    @Test
    fun initAndTearDownReplaceTheInstance() {
        val first = GlideApp.get(activity)
        GlideApp.init(activity, GlideBuilder())
        val second = GlideApp.get(activity)
        assertNotSame(first, second)
        // Restoring the first instance shows through Glide.get, so both read one singleton;
        // tearDown then drops it and get builds a new one.
        GlideApp.init(first)
        assertSame(first, Glide.get(activity))
        GlideApp.tearDown()
        assertNotSame(first, GlideApp.get(activity))
    }
}
