/*
 * Wraps this course item binding; the binding's root is the row view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseItem8Binding

class CourseItem8ViewHolder(val binding: ItemCourseItem8Binding) : RecyclerView.ViewHolder(binding.root)
