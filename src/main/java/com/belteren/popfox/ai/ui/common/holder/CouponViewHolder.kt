/*
 * Wraps a coupon item binding for use by a RecyclerView adapter.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCouponBinding

class CouponViewHolder(val binding: ItemCouponBinding) : RecyclerView.ViewHolder(binding.root)
