/*
 * Shows live-class chat messages in a RecyclerView. submitList hands in a list, and ListAdapter
 * diffs it against the current one with LiveMessageDiffCallback. Each row shows the sender's
 * nickname and the message text.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemLiveBinding
import com.belteren.popfox.ai.logic.model.LiveMessageModel

/**
 * Chat messages of the live class; content comes from submitList.
 */
class LiveAdapter :
    ListAdapter<LiveMessageModel, LiveAdapter.LiveViewHolder>(LiveMessageDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return LiveViewHolder(
            ItemLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: LiveViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class LiveViewHolder(val binding: ItemLiveBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: LiveMessageModel) {
            binding.nickName.text = data.body.from.nickname
            binding.content.text = data.body.text
        }
    }

    class LiveMessageDiffCallback : DiffUtil.ItemCallback<LiveMessageModel>() {
        override fun areItemsTheSame(oldItem: LiveMessageModel, newItem: LiveMessageModel): Boolean {
            // Rows with the same id count as the same message, so a changed message updates its
            // row in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LiveMessageModel, newItem: LiveMessageModel): Boolean {
            // Uses equals: an unequal object with the same id rebinds the row.
            return oldItem == newItem
        }
    }
}
