/*
 * Keeps the first course item layout's binding, with its root as the row.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseItem1Binding

class CourseItem1ViewHolder(val binding: ItemCourseItem1Binding) : RecyclerView.ViewHolder(binding.root)
