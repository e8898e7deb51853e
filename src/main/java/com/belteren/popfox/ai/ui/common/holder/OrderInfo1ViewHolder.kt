/*
 * Keeps an ItemOrderInfo1Binding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemOrderInfo1Binding

class OrderInfo1ViewHolder(val binding: ItemOrderInfo1Binding) : RecyclerView.ViewHolder(binding.root)
