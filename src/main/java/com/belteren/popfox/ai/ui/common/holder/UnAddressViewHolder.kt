/*
 * Keeps an ItemAddAddressInfoBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemAddAddressInfoBinding

class UnAddressViewHolder(val binding: ItemAddAddressInfoBinding) : RecyclerView.ViewHolder(binding.root)
