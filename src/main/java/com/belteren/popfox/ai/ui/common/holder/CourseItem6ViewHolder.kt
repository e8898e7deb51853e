/*
 * Holds this course item layout's binding, with its root as the row.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseItem6Binding

class CourseItem6ViewHolder(val binding: ItemCourseItem6Binding) : RecyclerView.ViewHolder(binding.root)
