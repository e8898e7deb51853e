/*
 * Keeps an ItemStudyImageBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemStudyImageBinding

class StudyImageViewHolder(val binding: ItemStudyImageBinding) : RecyclerView.ViewHolder(binding.root)
