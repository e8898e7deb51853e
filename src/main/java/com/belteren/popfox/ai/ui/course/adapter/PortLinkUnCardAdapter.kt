/*
 * Feeds a RecyclerView one row per string in dataList, each row inflated from the port link card
 * layout through view binding and held by an inner view holder that keeps the binding for later
 * access.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemPortLinkUnCardBinding

class PortLinkUnCardAdapter(private val dataList: List<String>) :
    RecyclerView.Adapter<PortLinkUnCardAdapter.PortLinkUnCardViewHolder>() {

    /**
     * Passing false keeps the inflater from attaching the row, because RecyclerView attaches it
     * itself; the parent is given only so the row's layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortLinkUnCardViewHolder =
        PortLinkUnCardViewHolder(
            ItemPortLinkUnCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: PortLinkUnCardViewHolder, position: Int) {

    }

    inner class PortLinkUnCardViewHolder(val binding: ItemPortLinkUnCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
