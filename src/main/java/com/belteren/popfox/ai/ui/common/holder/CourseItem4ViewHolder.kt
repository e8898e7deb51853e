/*
 * Keeps this course item binding, whose root becomes the RecyclerView row view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseItem4Binding

class CourseItem4ViewHolder(val binding: ItemCourseItem4Binding) : RecyclerView.ViewHolder(binding.root)
