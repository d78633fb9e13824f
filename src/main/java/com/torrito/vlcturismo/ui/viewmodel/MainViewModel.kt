/*
 * Loads the whole guide from the data.json asset with Gson when first created. It shares the
 * guide, the selected place, the user's location, screen events and route map state as LiveData
 * among the activity's fragments. loadPlace picks a place by node, and loadRoute opens a route's
 * KML asset and reports progress through routeDetailEvent. getDistanceText measures from the last
 * location set.
 */
package com.torrito.vlcturismo.ui.viewmodel

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.maps.android.data.kml.KmlLayer
import com.torrito.vlcturismo.domain.entity.VTPlace
import com.torrito.vlcturismo.domain.entity.VTPlaceMark
import com.torrito.vlcturismo.domain.entity.VTRoute
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Gson fills these fields by name from the JSON's top-level explore, places and routes keys.
     */
    private class Data(val explore: List<String>, val places: List<VTPlace>, val routes: ArrayList<VTRoute>)

    /**
     * Parsed synchronously in the constructor. use closes the reader even when parsing throws, and
     * a parse failure propagates out of the constructor.
     */
    private val data = application.assets.open("data.json").reader().use { Gson().fromJson(it, Data::class.java) }

    @JvmField val exploreItems = MutableLiveData(data.explore)
    @JvmField val places = MutableLiveData(data.places)
    @JvmField val routes = MutableLiveData(data.routes)
    /**
     * Null until loadPlace runs, and null again when the node matches no place.
     */
    @JvmField val place = MutableLiveData<VTPlace?>()
    @JvmField val location = MutableLiveData<Location?>()
    /**
     * Nullable so a handled event can be cleared.
     */
    @JvmField val placeDetailEvent = MutableLiveData<PlaceDetailEvent?>()
    @JvmField val routeDetailEvent = MutableLiveData<RouteDetailEvent>()
    /**
     * Holds an open asset stream; its consumer has to close it.
     */
    @JvmField val routeKml = MutableLiveData<InputStream?>()
    @JvmField val kmlLayer = MutableLiveData<KmlLayer?>()
    @JvmField val placeMarkSelected = MutableLiveData<VTPlaceMark?>()

    fun loadPlace(node: String) {
        // The first place whose node matches, or null.
        place.value = data.places.find { it.node == node }
    }

    // Opens the route's KML: a file that can't be read is a repository error, any other failure a
    // coroutine error.
    fun loadRoute(route: VTRoute) {
        routeDetailEvent.value = RouteDetailEvent.StartLoading
        // Catches what the IOException branch does not. With kml null, route.kml!! throws
        // NullPointerException, which arrives here as a CoroutineExceptionError.
        val handler = CoroutineExceptionHandler { _, e -> routeDetailEvent.value = RouteDetailEvent.CoroutineExceptionError(e.toString()) }
        // viewModelScope runs on Dispatchers.Main.immediate, so from the main thread the block
        // starts at once. Nothing inside suspends, so EndLoading or an error replaces StartLoading
        // before loadRoute returns.
        viewModelScope.launch(handler) {
            try {
                routeKml.value = getApplication<Application>().assets.open(route.kml!!)
                routeDetailEvent.value = RouteDetailEvent.EndLoading
            } catch (e: IOException) {
                routeDetailEvent.value = RouteDetailEvent.RepositoryError(e.toString())
            }
        }
    }

    // The distance from the user's location, empty until a location is known.
    fun getDistanceText(latLng: LatLng): String {
        // With no location yet this returns an empty string, not a zero distance.
        val from = location.value ?: return ""
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, latLng.latitude, latLng.longitude, results)
        // Examples: 850.4 gives "850 m" and 1234 gives "1.2 km". 999.6 passes the < 1000 test and
        // rounds to "1000 m". format uses the default locale, so some locales print "1,2 km".
        return if (results[0] < 1000) "%.0f m".format(results[0]) else "%.1f km".format(results[0] / 1000)
    }

    sealed class PlaceDetailEvent {
        class ImageSelected(val url: String) : PlaceDetailEvent()
    }

    sealed class RouteDetailEvent {
        object StartLoading : RouteDetailEvent()
        object EndLoading : RouteDetailEvent()
        class RepositoryError(val message: String) : RouteDetailEvent()
        class CoroutineExceptionError(val message: String) : RouteDetailEvent()
        class PlaceSelectedEvent(val placeMark: VTPlaceMark) : RouteDetailEvent()
    }
}
