/*
 * Shows a list of image URLs, one image per row, loading each at original size with a 16:9
 * placeholder while it loads or if it fails. The list is fixed at construction, and the item count
 * follows its size.
 */
package com.belteren.popfox.ai.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemImgDefaultBinding
import com.belteren.popfox.ai.extension.loadOriginal

class PreviewMultiMapAdapter(private val dataList: ArrayList<String>) : RecyclerView.Adapter<PreviewMultiMapAdapter.PreviewMultiMapViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewMultiMapViewHolder {
        val binding = ItemImgDefaultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PreviewMultiMapViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PreviewMultiMapViewHolder, position: Int) {
        val url = dataList[position]
        holder.binding.itemImg.loadOriginal(url, R.drawable.ic_placeholder_img_16_9)
    }

    override fun getItemCount() = dataList.size

    /**
     * The holder's itemView is the itemImg view rather than binding.root.
     */
    inner class PreviewMultiMapViewHolder(val binding: ItemImgDefaultBinding) : RecyclerView.ViewHolder(binding.itemImg)
}
