/*
 * Keeps the course item binding for an adapter to fill its views.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseItem7Binding

class CourseItem7ViewHolder(val binding: ItemCourseItem7Binding) : RecyclerView.ViewHolder(binding.root)
