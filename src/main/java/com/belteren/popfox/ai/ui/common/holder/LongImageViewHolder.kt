/*
 * Keeps an ItemLongImgBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemLongImgBinding

class LongImageViewHolder(val binding: ItemLongImgBinding) : RecyclerView.ViewHolder(binding.root)
