/*
 * Keeps this course item layout's binding so the adapter can bind its views.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseItem10Binding

class CourseItem10ViewHolder(val binding: ItemCourseItem10Binding) : RecyclerView.ViewHolder(binding.root)
