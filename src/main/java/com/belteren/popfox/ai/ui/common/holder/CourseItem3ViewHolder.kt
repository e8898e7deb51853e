/*
 * Holds the course item binding; an adapter sets its views through it.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseItem3Binding

class CourseItem3ViewHolder(val binding: ItemCourseItem3Binding) : RecyclerView.ViewHolder(binding.root)
