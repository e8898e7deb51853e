/*
 * Holds an ItemStudyReportTopBinding and passes its root to RecyclerView.ViewHolder as the item
 * view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemStudyReportTopBinding

class StudyReportTopViewHolder(val binding: ItemStudyReportTopBinding) : RecyclerView.ViewHolder(binding.root)
