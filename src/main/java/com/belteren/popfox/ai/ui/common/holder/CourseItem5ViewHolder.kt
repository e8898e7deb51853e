/*
 * Wraps the course item binding so the adapter reaches its views directly.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseItem5Binding

class CourseItem5ViewHolder(val binding: ItemCourseItem5Binding) : RecyclerView.ViewHolder(binding.root)
