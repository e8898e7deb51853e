/*
 * Keeps an ItemStudyVideoBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemStudyVideoBinding

class StudyVideoViewHolder(val binding: ItemStudyVideoBinding) : RecyclerView.ViewHolder(binding.root)
