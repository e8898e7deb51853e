/*
 * Holds an ItemTeacherEvaluationTextBinding and passes its root to RecyclerView.ViewHolder as this
 * row's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemTeacherEvaluationTextBinding

class TeacherEvaluationTextViewHolder(val binding: ItemTeacherEvaluationTextBinding) : RecyclerView.ViewHolder(binding.root)
