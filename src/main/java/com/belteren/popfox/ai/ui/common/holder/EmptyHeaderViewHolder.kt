/*
 * Keeps an ItemEmptyBannerBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemEmptyBannerBinding

class EmptyHeaderViewHolder(val binding: ItemEmptyBannerBinding) : RecyclerView.ViewHolder(binding.root)
