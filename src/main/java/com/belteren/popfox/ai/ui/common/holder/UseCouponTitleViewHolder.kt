/*
 * Holds an ItemCouponCourseTitleBinding and passes its root to RecyclerView.ViewHolder as the item
 * view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemCouponCourseTitleBinding

class UseCouponTitleViewHolder(val binding: ItemCouponCourseTitleBinding) : RecyclerView.ViewHolder(binding.root)
