/*
 * Holds an ItemStudyReportHeadBinding and passes its root to RecyclerView.ViewHolder as the item
 * view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemStudyReportHeadBinding

class StudyReportHeadViewHolder(val binding: ItemStudyReportHeadBinding) : RecyclerView.ViewHolder(binding.root)
