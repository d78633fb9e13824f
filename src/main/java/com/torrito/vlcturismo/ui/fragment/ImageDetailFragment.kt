/*
 * Shows one picture full size. The URL comes from the "url" argument that PlaceDetailFragment
 * sets, and Glide ties the load to this fragment's lifecycle.
 */
package com.torrito.vlcturismo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torrito.vlcturismo.R
import com.torrito.vlcturismo.util.GlideApp

// One picture of a place, whole.
class ImageDetailFragment : Fragment(R.layout.fragment_image_detail) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.back).setOnClickListener(NavigateClickListener(2, this))
        GlideApp.with(this).load(requireArguments().getString("url")).into(view.requireViewById(R.id.image))
    }
}
