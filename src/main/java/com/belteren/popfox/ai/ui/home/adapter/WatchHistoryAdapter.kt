/*
 * Shows watch-history entries as course cards, one per WatchHistory in the list given at
 * construction, using the ItemCourseOtherBinding layout. Each bind loads the thumbnail with
 * rounded top corners and sets the title. It shows the description only when suggestions is not
 * blank. A tap opens the course through PopfoxClickListener.courseJumpActivity.
 */
package com.belteren.popfox.ai.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemCourseOtherBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.logic.model.WatchHistory
import com.belteren.popfox.ai.util.PopfoxClickListener
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class WatchHistoryAdapter(private val dataList : ArrayList<WatchHistory>): RecyclerView.Adapter<WatchHistoryAdapter.WatchHistoryViewHolder>() {
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchHistoryViewHolder {
        return WatchHistoryViewHolder(ItemCourseOtherBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: WatchHistoryViewHolder, position: Int) {
        // Hiding the description first resets a recycled holder, so a card with blank suggestions
        // does not keep the text from an earlier entry.
        holder.binding.itemCourseDesc.gone()
        val watchHistory = dataList[position]
        holder.binding.itemCourseImg.load(watchHistory.thumbnail, 15f, cornerType = RoundedCornersTransformation.CornerType.TOP, res = R.drawable.ic_placeholder_img_16_9)
        holder.binding.itemCourseTitle.text = watchHistory.name
        if (watchHistory.suggestions.isNotBlank()){
            holder.binding.itemCourseDesc.visible()
            holder.binding.itemCourseDesc.text = watchHistory.suggestions
        }
        // The history entry's associationId is passed as the course id, with frontCover as the
        // cover image.
        holder.itemView.setOnClickListener { PopfoxClickListener.courseJumpActivity(CourseJumpModel(jumpType = watchHistory.jumpType, id = watchHistory.associationId, name = watchHistory.name, frontCover = watchHistory.frontCover)) }
    }
    inner class WatchHistoryViewHolder(val binding: ItemCourseOtherBinding) : RecyclerView.ViewHolder(binding.root);
}
