/*
 * Holds the information page's text view, found once at construction; a missing id fails right
 * there.
 */
package com.torrito.vlcturismo.databinding

import android.view.View
import android.widget.TextView
import com.torrito.vlcturismo.R

// Views of fragment_place_detail_information.
class FragmentPlaceDetailInformationBinding(val root: View) {
    @JvmField val informationText: TextView = root.requireViewById(R.id.informationText)
}
