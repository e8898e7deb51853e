/*
 * Holds an ItemStudyReportBottomBinding and passes its root to RecyclerView.ViewHolder as the item
 * view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemStudyReportBottomBinding

class StudyReportBottomViewHolder(val binding: ItemStudyReportBottomBinding) : RecyclerView.ViewHolder(binding.root)
