/*
 * Shows brand entries as a cover image with a title, and opens the video screen for an entry when
 * its image is tapped. The adapter reads directly from the list it is given.
 */
package com.belteren.popfox.ai.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemBrandingBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.ui.home.activity.PublicityVideoActivity

class BrandingMoreAdapter(private val dataList: ArrayList<HomeModel.Brand>) : RecyclerView.Adapter<BrandingMoreAdapter.BrandingMoreViewHolder>(){

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandingMoreViewHolder {
        val binding = ItemBrandingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandingMoreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrandingMoreViewHolder, position: Int) {
        val data = dataList[position]
        holder.binding.itemImg.load(data.frontCover,R.drawable.ic_placeholder_img_16_9)
        holder.binding.itemDesc.text = data.title
        // The listener is set on every bind, so it replaces the one left by the item this recycled
        // holder showed before. It starts the activity from the application context, passing the
        // title and the video file's id.
        holder.binding.itemImg.setOnClickListener {
            PublicityVideoActivity.start(PopfoxApplication.context,data.title,data.videoFile.id)
        }
    }

    inner class BrandingMoreViewHolder(val binding: ItemBrandingBinding) : RecyclerView.ViewHolder(binding.root)
}
