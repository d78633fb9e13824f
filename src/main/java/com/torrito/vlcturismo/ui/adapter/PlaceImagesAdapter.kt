/*
 * Shows a place's pictures. Each row inflates item_image, loads the URL at its position with
 * Glide, whose requests follow the owning PlaceDetailFragment's lifecycle, and attaches an
 * ImageClickListener for that URL.
 */
package com.torrito.vlcturismo.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torrito.vlcturismo.R
import com.torrito.vlcturismo.ui.fragment.ImageClickListener
import com.torrito.vlcturismo.ui.fragment.PlaceDetailFragment
import com.torrito.vlcturismo.util.GlideApp

class PlaceImagesAdapter(private val fragment: PlaceDetailFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled from outside. Changing it does not notify the adapter, so whoever fills it must call
     * a notify method afterwards.
     */
    @JvmField val images = ArrayList<String>()

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast needs item_image's root to be an ImageView. Loading into a recycled view
        // replaces that view's earlier request.
        GlideApp.with(fragment).load(images[position]).into(holder.itemView as ImageView)
        holder.itemView.setOnClickListener(ImageClickListener(fragment, images[position]))
    }
}
