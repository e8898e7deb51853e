/*
 * Holds an ItemHomeTablayoutTypeBinding and passes its root to RecyclerView.ViewHolder as the item
 * view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemHomeTablayoutTypeBinding

class TabLayoutViewHolder(val binding: ItemHomeTablayoutTypeBinding) : RecyclerView.ViewHolder(binding.root)
