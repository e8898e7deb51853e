/*
 * Holds an ItemVpRecyclerviewBinding and passes its root to RecyclerView.ViewHolder as the item
 * view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemVpRecyclerviewBinding

class VPRecyclerViewViewHolder(val binding: ItemVpRecyclerviewBinding) : RecyclerView.ViewHolder(binding.root)
