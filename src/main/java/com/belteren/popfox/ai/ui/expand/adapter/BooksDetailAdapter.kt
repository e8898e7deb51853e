/*
 * Shows a list of image URLs in a RecyclerView, one image per row. Each row inflates
 * ItemCnBookImgBinding and loads the URL at its position into itemImg with the load extension,
 * using a 16:9 placeholder.
 */
package com.belteren.popfox.ai.ui.expand.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemCnBookImgBinding
import com.belteren.popfox.ai.extension.load

class BooksDetailAdapter constructor(
    private val dataList: ArrayList<String>
) : RecyclerView.Adapter<BooksDetailAdapter.BooksDetailViewHolder>() {

    inner class BooksDetailViewHolder(val binding: ItemCnBookImgBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BooksDetailViewHolder {
        val from =LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = ItemCnBookImgBinding.inflate(from, parent, false)
        return BooksDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BooksDetailViewHolder, position: Int) {
        // The URL is read from the list at bind time, so the caller must notify the adapter when
        // the list changes.
        val bookImgUrl = dataList[position]
        holder.binding.itemImg.load(bookImgUrl, R.drawable.ic_placeholder_img_16_9)
    }
}
