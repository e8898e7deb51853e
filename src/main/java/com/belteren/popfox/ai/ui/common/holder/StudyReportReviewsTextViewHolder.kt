/*
 * Holds an ItemStudyReportReviewsTextBinding and passes its root to RecyclerView.ViewHolder as
 * this row's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemStudyReportReviewsTextBinding

class StudyReportReviewsTextViewHolder(val binding: ItemStudyReportReviewsTextBinding) : RecyclerView.ViewHolder(binding.root)
