/*
 * Keeps an ItemCourseOtherBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCourseOtherBinding

class NewCourseViewHolder(val binding: ItemCourseOtherBinding) : RecyclerView.ViewHolder(binding.root)
