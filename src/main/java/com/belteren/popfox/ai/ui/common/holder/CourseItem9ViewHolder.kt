/*
 * Keeps an ItemCourseItem9Binding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseItem9Binding

class CourseItem9ViewHolder(val binding: ItemCourseItem9Binding) : RecyclerView.ViewHolder(binding.root)
