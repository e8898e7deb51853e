/*
 * Holds an ItemCourseTypeOtherBinding and passes its root to RecyclerView.ViewHolder as the item
 * view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseTypeOtherBinding

class CourseTypeOtherViewHolder(val binding: ItemCourseTypeOtherBinding) : RecyclerView.ViewHolder(binding.root)
