/*
 * Keeps an ItemStudyAudioBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemStudyAudioBinding

class StudyAudioViewHolder(val binding: ItemStudyAudioBinding) : RecyclerView.ViewHolder(binding.root)
