/*
 * Holds an ItemHomeTinyKnowledgeBinding and passes its root to RecyclerView.ViewHolder as the item
 * view.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemHomeTinyKnowledgeBinding

class TinyKnowledgeViewHolder(val binding: ItemHomeTinyKnowledgeBinding) : RecyclerView.ViewHolder(binding.root)
