/*
 * Keeps an ItemHomeNewCardBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemHomeNewCardBinding

class HomeNewCardViewHolder(val binding: ItemHomeNewCardBinding) : RecyclerView.ViewHolder(binding.root)
