/*
 * Keeps an ItemTargetBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemTargetBinding

class TargetViewHolder(val binding: ItemTargetBinding) : RecyclerView.ViewHolder(binding.root)
