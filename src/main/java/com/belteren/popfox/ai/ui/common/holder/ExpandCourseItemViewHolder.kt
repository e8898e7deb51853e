/*
 * Keeps an ItemExpandCourseBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemExpandCourseBinding

class ExpandCourseItemViewHolder(val binding: ItemExpandCourseBinding) : RecyclerView.ViewHolder(binding.root)
