/*
 * Keeps an ItemPayModeBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemPayModeBinding

class PayModeViewHolder(val binding: ItemPayModeBinding) : RecyclerView.ViewHolder(binding.root)
