/*
 * Holds this course item binding so an adapter reaches its views directly.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseItem12Binding

class CourseItem12ViewHolder(val binding: ItemCourseItem12Binding) : RecyclerView.ViewHolder(binding.root)
