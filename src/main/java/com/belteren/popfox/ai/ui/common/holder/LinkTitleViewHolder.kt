/*
 * Keeps an ItemLinkTitleBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemLinkTitleBinding

class LinkTitleViewHolder(val binding: ItemLinkTitleBinding) : RecyclerView.ViewHolder(binding.root)
