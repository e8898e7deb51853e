/*
 * Keeps an ItemHomeBadgeBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemHomeBadgeBinding

class HomeBadgeViewHolder(val binding: ItemHomeBadgeBinding) : RecyclerView.ViewHolder(binding.root)
