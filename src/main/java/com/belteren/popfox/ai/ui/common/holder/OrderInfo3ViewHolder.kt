/*
 * Keeps an ItemOrderInfo3Binding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemOrderInfo3Binding

class OrderInfo3ViewHolder(val binding: ItemOrderInfo3Binding) : RecyclerView.ViewHolder(binding.root)
