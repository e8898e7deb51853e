/*
 * Holds the card background binding so an adapter can fill its views directly.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.LayoutCardBgUnLoginBinding

class CardBgUnLoginViewHolder(val binding: LayoutCardBgUnLoginBinding) : RecyclerView.ViewHolder(binding.root)
