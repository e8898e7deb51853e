/*
 * Keeps an ItemOrderInfo2Binding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemOrderInfo2Binding

class OrderInfo2ViewHolder(val binding: ItemOrderInfo2Binding) : RecyclerView.ViewHolder(binding.root)
