/*
 * Holds the schedule page's text view, found once at construction; a missing id fails right there.
 */
package com.torrito.vlcturismo.databinding

import android.view.View
import android.widget.TextView
import com.torrito.vlcturismo.R

// Views of fragment_place_detail_schedule.
class FragmentPlaceDetailScheduleBinding(val root: View) {
    @JvmField val scheduleText: TextView = root.requireViewById(R.id.scheduleText)
}
