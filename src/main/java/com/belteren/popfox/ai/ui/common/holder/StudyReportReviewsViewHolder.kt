/*
 * Holds an ItemStudyReportReviewsBinding and passes its root to RecyclerView.ViewHolder as the
 * item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemStudyReportReviewsBinding

class StudyReportReviewsViewHolder(val binding: ItemStudyReportReviewsBinding) : RecyclerView.ViewHolder(binding.root)
