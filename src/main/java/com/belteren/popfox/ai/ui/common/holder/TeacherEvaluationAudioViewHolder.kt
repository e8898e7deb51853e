/*
 * Holds an ItemTeacherEvaluationAudioBinding and passes its root to RecyclerView.ViewHolder as
 * this row's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemTeacherEvaluationAudioBinding

class TeacherEvaluationAudioViewHolder(val binding: ItemTeacherEvaluationAudioBinding) : RecyclerView.ViewHolder(binding.root)
