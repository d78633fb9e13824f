/*
 * Subclasses supply a label function and a tap handler. The label function gets the row's context
 * so it can look up resources. The whole list is swapped through updateAdapterList.
 */
package com.torrito.vlcturismo.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrito.vlcturismo.R

// Shared list adapter: one text row per item, its text and click given by the list.
open class TextItemsAdapter<T>(
    private val label: (Context, T) -> CharSequence,
    private val onClick: (View, T) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning this directly skips the change notification; go through updateAdapterList.
     */
    @JvmField var items: List<T> = emptyList()

    fun updateAdapterList(list: List<T>) {
        items = list
        // Rebinds every row, since no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // item_text's root must be a TextView for the cast below.
        val item = items[position]
        (holder.itemView as TextView).text = label(holder.itemView.context, item)
        // The listener keeps the item bound here; rebinding a recycled view replaces it.
        holder.itemView.setOnClickListener { onClick(it, item) }
    }
}
