/*
 * Wraps an audio item binding for a RecyclerView adapter to fill.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemAudioBinding

class AudioViewHolder(val binding: ItemAudioBinding) : RecyclerView.ViewHolder(binding.root)
