/*
 * Walks the routes from the start screen into a route's detail, checking its tabs, loading view
 * and error toasts, the numbered and measured list of points, the KML drawn on the map and what
 * picking a point opens. Route pages live in the activity's fragment manager, not the detail's
 * child manager as place pages do. Tests set MainViewModel's events and streams by hand and read
 * toasts, permission requests and the FirebaseAnalytics log through Robolectric.
 */
package com.torrito.vlcturismo

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torrito.vlcturismo.domain.entity.VTRoute
import com.torrito.vlcturismo.ui.fragment.ExploreFragment
import com.torrito.vlcturismo.ui.fragment.PlaceDetailFragment
import com.torrito.vlcturismo.ui.fragment.RouteDetailFragment
import com.torrito.vlcturismo.ui.fragment.RouteListFragment
import com.torrito.vlcturismo.ui.fragment.RouteMapFragment
import com.torrito.vlcturismo.ui.fragment.RoutesFragment
import com.torrito.vlcturismo.ui.fragment.ScreenSlidePagerAdapter
import com.torrito.vlcturismo.ui.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

// The walking routes, reached tap by tap from MainActivity.
class RoutesTest : AppTest() {
    /**
     * Starts from the start screen, where row 1 is Routes.
     */
    private fun route(row: Int) = screen().tap(R.id.list, 1).tap(R.id.list, row) as RouteDetailFragment

    // A page of the route detail: 0 the map, 1 the points.
    private fun RouteDetailFragment.page(position: Int): Fragment {
        requireView().requireViewById<ViewPager2>(R.id.viewPager).currentItem = position
        idle()
        return requireActivity().supportFragmentManager.findFragmentByTag("f$position")!!
    }

    /**
     * mainViewModel is a Lazy; value gives the detail's MainViewModel.
     */
    private val RouteDetailFragment.viewModel get() = mainViewModel.value

    @Test
    fun routesListOpensARouteAndGoesBack() {
        val routes = screen().tap(R.id.list, 1) as RoutesFragment
        assertEquals(listOf("Old town walk", "Turia gardens"), routes.rows())
        val detail = routes.tap(R.id.list, 0) as RouteDetailFragment
        assertEquals("Old town walk", detail.args.value.route.name)
        assertTrue(detail.tap(R.id.back).tap(R.id.back) is ExploreFragment)
    }

    @Test
    fun routeDetailShowsItsPagesAndToastsLoadingErrors() {
        val detail = route(0)
        val loading = detail.requireView().requireViewById<View>(R.id.loading)
        val tabs = detail.requireView().requireViewById<TabLayout>(R.id.tabLayout)
        assertEquals(View.INVISIBLE, loading.visibility)
        assertTrue(detail.requireView().requireViewById<ViewPager2>(R.id.viewPager).adapter is ScreenSlidePagerAdapter)
        assertEquals(listOf("Route", "Points of interest"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // StartLoading set by hand shows the loading view, checked with no idle() between.
        detail.viewModel.routeDetailEvent.value = MainViewModel.RouteDetailEvent.StartLoading
        assertEquals(View.VISIBLE, loading.visibility)

        // A KML path with no asset behind it toasts that path and hides the loading view; a route
        // with no path toasts a NullPointerException.
        detail.viewModel.loadRoute(VTRoute(3, "Lost", "routes/lost.kml", null))
        assertTrue(ShadowToast.getTextOfLatestToast().contains("routes/lost.kml"))
        assertEquals(View.INVISIBLE, loading.visibility)
        detail.viewModel.loadRoute(VTRoute(4, "No map", null, null))
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NullPointerException"))
        assertTrue(detail.tap(R.id.back) is RoutesFragment)
    }

    // Tourist offices are left out before numbering; entrances and exits are split after it; the
    // distance shows once the user's location is known.
    @Test
    fun routePointsAreNumberedSplitAndMeasured() {
        val detail = route(0)
        val points = detail.page(1) as RouteListFragment
        val list = points.requireView().requireViewById<RecyclerView>(R.id.list)
        // The map's points are tourist office, cathedral, lonja, Virgin Square; without the office
        // they number 1 to 3, then Cathedral and Virgin Square go under Entrance and Silk Exchange
        // under Exit, each keeping its number.
        assertEquals(listOf("Entrance", "1. Cathedral", "3. Virgin Square", "Exit", "2. Silk Exchange"), list.rows())

        val map = detail.page(0)
        // Without the permission, the first tap only requests fine location.
        map.tap(R.id.location)
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val user = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.4699; longitude = -0.3763 }
        shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(user)
        // After the grant and a simulated fix, the second tap reads the location; reselecting the
        // points page and idling redraws the same list with each distance.
        map.tap(R.id.location)
        detail.page(1)
        assertEquals(listOf("Entrance", "1. Cathedral 628 m", "3. Virgin Square 718 m", "Exit", "2. Silk Exchange 531 m"), list.rows())
    }

    @Test
    fun routeWithoutPointsShowsTheEmptyView() {
        val points = route(1).page(1)
        assertEquals(View.VISIBLE, points.requireView().requireViewById<View>(R.id.emptyView).visibility)
        assertEquals(emptyList<String>(), points.rows())
    }

    @Test
    fun routeMapDrawsTheKmlAndClearsABadOne() {
        val detail = route(0)
        val fragment = detail.page(0) as RouteMapFragment
        val map = fragment.map!!
        assertEquals(39.462903, map.camera!!.target.latitude, 0.0)
        // Markers follow the KML's order with placemark names as titles, the tourist office
        // included; the route is one polyline of 4 points.
        assertEquals(listOf("point_tourist_office", "point_cathedral", "point_lonja", "point_virgin_square"), map.markers.map { it.title })
        assertEquals(4, map.polylines.single().points.size)
        assertTrue(detail.viewModel.kmlLayer.value != null)

        // A stream whose coordinates are not numbers cannot be read; run again by hand on the same
        // map, the ready callback must leave no markers or lines and a null kmlLayer.
        detail.viewModel.routeKml.value = "<kml><Placemark><coordinates>x,y".byteInputStream()
        com.torrito.vlcturismo.ui.fragment.RouteMapReadyCallback(fragment).onMapReady(map)
        assertTrue(map.markers.isEmpty() && map.polylines.isEmpty())
        assertNull(detail.viewModel.kmlLayer.value)
    }

    // A point chosen on the map opens its place from its info window, and is logged; a point
    // without a place does nothing.
    @Test
    fun pickingAPointOpensItsPlace() {
        val detail = route(0)
        val map = (detail.page(0) as RouteMapFragment).map!!
        // Fires the marker click, then the info window click, on one marker and returns the screen
        // shown after.
        fun pick(title: String): Fragment {
            val marker = map.markers.single { it.title == title }
            map.markerClickListener!!.onMarkerClick(marker)
            map.infoWindowClickListener!!.onInfoWindowClick(marker)
            return screen()
        }
        assertTrue(pick("point_virgin_square") is RouteDetailFragment)
        // Virgin Square has no place: the route stays shown and nothing is logged.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").isEmpty())

        val place = pick("point_cathedral") as PlaceDetailFragment
        assertEquals("Cathedral", place.viewModelLazy.value.place.value!!.name)
        assertNull(place.viewModelLazy.value.placeMarkSelected.value)
        // single() also proves the Virgin Square pick logged nothing; the view_item event carries
        // the place's id and name.
        val logged = ShadowLog.getLogsForTag("FirebaseAnalytics").single().msg
        assertTrue(logged.startsWith("view_item") && "item_id=cathedral" in logged && "item_name=Cathedral" in logged)
    }
}
