package com.belteren.popfox.ai.ui.common.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemHomeCourseTypeBinding

class CourseViewHolder(val binding: ItemHomeCourseTypeBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        // A Group takes no tap itself: a tap on a tile's picture or text runs its Group's listener.
        binding.run { listOf(itemCourseClassifyGroup1, itemCourseClassifyGroup2, itemCourseClassifyGroup3, itemCourseClassifyGroup4, itemCourseClassifyGroup5) }
            .forEach { group -> group.referencedIds.forEach { itemView.findViewById<View>(it).setOnClickListener { group.performClick() } } }
    }
}
