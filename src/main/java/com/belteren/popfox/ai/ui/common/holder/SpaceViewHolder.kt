/*
 * Keeps an ItemSpaceBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemSpaceBinding

class SpaceViewHolder(val binding: ItemSpaceBinding) : RecyclerView.ViewHolder(binding.root)
