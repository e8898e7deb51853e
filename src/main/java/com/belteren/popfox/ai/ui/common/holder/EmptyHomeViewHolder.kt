/*
 * Keeps an ItemEmptyHomeBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemEmptyHomeBinding

class EmptyHomeViewHolder(val binding: ItemEmptyHomeBinding) : RecyclerView.ViewHolder(binding.root)
