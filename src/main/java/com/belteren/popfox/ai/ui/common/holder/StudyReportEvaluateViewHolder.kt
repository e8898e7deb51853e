/*
 * Holds an ItemStudyReportEvaluateBinding and passes its root to RecyclerView.ViewHolder as the
 * item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemStudyReportEvaluateBinding

class StudyReportEvaluateViewHolder(val binding: ItemStudyReportEvaluateBinding) : RecyclerView.ViewHolder(binding.root)
