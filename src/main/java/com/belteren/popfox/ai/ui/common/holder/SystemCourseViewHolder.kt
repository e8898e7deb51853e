/*
 * Keeps an ItemSystemCourseBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemSystemCourseBinding

class SystemCourseViewHolder(val binding: ItemSystemCourseBinding) : RecyclerView.ViewHolder(binding.root)
