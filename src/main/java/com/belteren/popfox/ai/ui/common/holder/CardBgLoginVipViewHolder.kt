/*
 * Holds the VIP card background binding so an adapter can set its views.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.LayoutCardBgLoginVipBinding

class CardBgLoginVipViewHolder(val binding: LayoutCardBgLoginVipBinding) : RecyclerView.ViewHolder(binding.root)
