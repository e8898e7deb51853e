/*
 * Holds an ItemHomeCoursePublicityBinding and passes its root to RecyclerView.ViewHolder as the
 * item view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemHomeCoursePublicityBinding

class HomeCoursePublicityViewHolder(val binding: ItemHomeCoursePublicityBinding) : RecyclerView.ViewHolder(binding.root)
