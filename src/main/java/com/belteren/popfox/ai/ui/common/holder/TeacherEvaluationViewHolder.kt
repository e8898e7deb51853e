/*
 * Holds an ItemTeacherEvaluationBinding and passes its root to RecyclerView.ViewHolder as the item
 * view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemTeacherEvaluationBinding

class TeacherEvaluationViewHolder(val binding: ItemTeacherEvaluationBinding) : RecyclerView.ViewHolder(binding.root)
