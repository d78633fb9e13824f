/*
 * Holds the prices page's text view, looked up once when built; a layout without that id fails
 * immediately.
 */
package com.torrito.vlcturismo.databinding

import android.view.View
import android.widget.TextView
import com.torrito.vlcturismo.R

// Views of fragment_place_detail_prices.
class FragmentPlaceDetailPricesBinding(val root: View) {
    @JvmField val pricesText: TextView = root.requireViewById(R.id.pricesText)
}
