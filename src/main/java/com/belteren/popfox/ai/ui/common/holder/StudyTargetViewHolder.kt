/*
 * Keeps an ItemStudyTargetBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemStudyTargetBinding

class StudyTargetViewHolder(val binding: ItemStudyTargetBinding) : RecyclerView.ViewHolder(binding.root)
