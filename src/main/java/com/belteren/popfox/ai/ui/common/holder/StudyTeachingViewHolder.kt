/*
 * Keeps an ItemTeachingAidBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemTeachingAidBinding

class StudyTeachingViewHolder(val binding: ItemTeachingAidBinding) : RecyclerView.ViewHolder(binding.root)
