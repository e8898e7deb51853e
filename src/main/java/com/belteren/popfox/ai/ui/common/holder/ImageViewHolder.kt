/*
 * Keeps an ItemImageBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemImageBinding

class ImageViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)
