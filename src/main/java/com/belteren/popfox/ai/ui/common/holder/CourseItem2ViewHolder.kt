/*
 * Wraps this course item binding for a RecyclerView adapter to fill.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseItem2Binding

class CourseItem2ViewHolder(val binding: ItemCourseItem2Binding) : RecyclerView.ViewHolder(binding.root)
