/*
 * Holds an ItemCourseRecommendHeadBinding and passes its root to RecyclerView.ViewHolder as the
 * item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseRecommendHeadBinding

class CourseRecommendHeadViewHolder(val binding: ItemCourseRecommendHeadBinding) : RecyclerView.ViewHolder(binding.root)
