/*
 * Holds an ItemCourseTypeSystemBinding and passes its root to RecyclerView.ViewHolder as the item
 * view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseTypeSystemBinding

class CourseTypeSystemViewHolder(val binding: ItemCourseTypeSystemBinding) : RecyclerView.ViewHolder(binding.root)
