/*
 * Shows FollowUp records as rows with an image and a course title, and each row can open one of
 * two activities. The adapter shows dataList as it is given and never changes it, so the caller
 * must notify the adapter after editing that list. Tapping the share control starts
 * EnglishBooksShareActivity with the course id, name, front cover and stars. Tapping anywhere else
 * on the row starts EnglishBooksActivity with the same fields but without stars.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.databinding.ItemFollowUpBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.FollowUp
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksActivity
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksShareActivity
import java.util.ArrayList

class MineFollowUpAdapter(private val dataList: ArrayList<FollowUp>) :
    RecyclerView.Adapter<MineFollowUpAdapter.FollowUpViewHolder>() {

    inner class FollowUpViewHolder(val binding: ItemFollowUpBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowUpViewHolder {
        return FollowUpViewHolder(ItemFollowUpBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FollowUpViewHolder, position: Int) {
        // Both click lambdas below capture this record, so a tap acts on the FollowUp that was
        // bound to the row at this position.
        val up = dataList[position]

        // The row shows thumbnail, but both activities get frontCover.
        holder.binding.itemCourseImg.load(up.thumbnail, 7f)
        holder.binding.itemCourseTitle.text = up.courseName

        holder.binding.itemShare.setOnClickListener {
            EnglishBooksShareActivity.start(
                PopfoxApplication.context,
                up.courseId, up.courseName, up.frontCover, up.stars
            )
        }

        holder.itemView.setOnClickListener {
            EnglishBooksActivity.start(
                PopfoxApplication.context,
                up.courseId, up.courseName, up.frontCover)
        }
    }
}
