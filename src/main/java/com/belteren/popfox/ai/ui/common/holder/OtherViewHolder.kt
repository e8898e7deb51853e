/*
 * Keeps an ItemHomeOtherTypeBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemHomeOtherTypeBinding

class OtherViewHolder(val binding: ItemHomeOtherTypeBinding) : RecyclerView.ViewHolder(binding.root)
