/*
 * Keeps a LayoutCardVipBinding whose root view is this RecyclerView holder's item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.LayoutCardVipBinding

class VipCardiewHolder(val binding: LayoutCardVipBinding) : RecyclerView.ViewHolder(binding.root)
