/*
 * Lists review entries as either text rows or voice rows in a RecyclerView. getItemViewType maps
 * an entry whose type is "textReview" to TEXT and every other entry to AUDIO, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder casts the entry's data to
 * String or VoiceReviews to fill the row. Voice rows report taps through the lambda set by
 * setOnItemClickListener.
 */
package com.belteren.popfox.ai.ui.common.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemReviewsAudioBinding
import com.belteren.popfox.ai.databinding.ItemReviewsTextBinding
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.VoiceReviews
import java.util.ArrayList

class ReviewsRemindAdapter(private val dataList: ArrayList<ItemModel<*>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the tapped view, tagged with the review's own position, plus the adapter position;
     * while null, taps are ignored.
     */
    private var onItemClickListener: ((View, Int) -> Unit)? = null

    companion object {
        const val AUDIO = 1
        const val TEXT = 2
    }

    fun setOnItemClickListener(listener: ((View, Int) -> Unit)?) {
        this.onItemClickListener = listener
    }

    /**
     * Only an exact "textReview" match gives a text row, so a null or unknown type is shown as
     * audio.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position].type == "textReview") {
            TEXT
        } else {
            AUDIO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TEXT) {
            val binding = ItemReviewsTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            holder = TextViewHolder(binding)
        } else {
            val binding = ItemReviewsAudioBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            holder = AudioViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TextViewHolder -> {
                val item = dataList[position]
                // The cast throws ClassCastException unless text entries carry a String as data.
                val data = item.data as String
                holder.binding.itemReviewsText.text = data
            }

            is AudioViewHolder -> {
                val item = dataList[position]
                val data = item.data as VoiceReviews
                holder.binding.itemAudioTime.text = data.voiceSeconds
                // A playing entry gets the animation-list background and starts it. Otherwise the
                // static drawable is set, which also replaces a running animation when a holder is
                // reused.
                if (data.isPlaying) {
                    holder.binding.itemAudioImage.setBackgroundResource(R.drawable.audio_animation_list)
                    (holder.binding.itemAudioImage.background as AnimationDrawable).start()
                } else {
                    holder.binding.itemAudioImage.setBackgroundResource(R.drawable.ic_audio3)
                }
                holder.binding.itemAudioLl.setOnClickListener {
                    // The tag carries VoiceReviews.position, a value separate from the adapter
                    // position captured at bind time and passed as the second argument.
                    it.tag = data.position
                    onItemClickListener?.invoke(it, position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class TextViewHolder(val binding: ItemReviewsTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AudioViewHolder(val binding: ItemReviewsAudioBinding) :
        RecyclerView.ViewHolder(binding.root)
}
