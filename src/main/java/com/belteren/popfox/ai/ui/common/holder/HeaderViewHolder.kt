/*
 * Keeps an ItemHomeHeaderTypeBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemHomeHeaderTypeBinding

class HeaderViewHolder(val binding: ItemHomeHeaderTypeBinding) : RecyclerView.ViewHolder(binding.root)
