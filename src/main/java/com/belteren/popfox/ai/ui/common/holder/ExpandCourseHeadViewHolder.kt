/*
 * Holds an ItemExpandCourseHeadBinding and passes its root to RecyclerView.ViewHolder as the item
 * view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemExpandCourseHeadBinding

class ExpandCourseHeadViewHolder(val binding: ItemExpandCourseHeadBinding) : RecyclerView.ViewHolder(binding.root)
