/*
 * Keeps the banner item binding; the binding's root is the row view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemBanner2Binding

class Banner2ViewHolder(val binding: ItemBanner2Binding) : RecyclerView.ViewHolder(binding.root)
