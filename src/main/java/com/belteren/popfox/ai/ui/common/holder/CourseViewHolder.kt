/*
 * Keeps an ItemHomeCourseTypeBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemHomeCourseTypeBinding

class CourseViewHolder(val binding: ItemHomeCourseTypeBinding) : RecyclerView.ViewHolder(binding.root)
