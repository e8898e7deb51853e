/*
 * Wraps the course item binding; the row view is the binding's root.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseItem11Binding

class CourseItem11ViewHolder(val binding: ItemCourseItem11Binding) : RecyclerView.ViewHolder(binding.root)
