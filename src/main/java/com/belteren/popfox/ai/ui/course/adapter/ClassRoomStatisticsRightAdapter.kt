/*
 * Shows a mixed list of ItemModel entries as rows: titles, teacher reviews, single voice reviews
 * and review text. RecyclerViewHelper picks each row's holder from its entry. onBindViewHolder
 * casts each entry's data to the type its holder expects. Audio rows report clicks to the
 * listener, with a tag that tells which voice review was tapped. The isPlaying flag on Reviews and
 * VoiceReviews decides whether the audio icon animates. Holders that match no branch are left
 * unbound.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.graphics.drawable.AnimationDrawable
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.Reviews
import com.belteren.popfox.ai.logic.model.VoiceReviews
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.ui.common.holder.StudyTargetViewHolder
import com.belteren.popfox.ai.ui.common.holder.TargetViewHolder
import com.belteren.popfox.ai.ui.common.holder.TeacherEvaluationAudioViewHolder
import com.belteren.popfox.ai.ui.common.holder.TeacherEvaluationTextViewHolder
import com.belteren.popfox.ai.ui.common.holder.TeacherEvaluationViewHolder

class ClassRoomStatisticsRightAdapter(private val dataList: ArrayList<ItemModel<*>>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lateinit, so setOnItemClickListener must run before any audio bar can be tapped, or the
     * click throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnItemClickListener

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return RecyclerViewHelper.getItemViewType(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHelper.getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            // Study target holders get no binding and must not fall into the title branch
            is StudyTargetViewHolder -> {

            }

            is TargetViewHolder -> {//标题
                // Title rows hold a plain String as their data.
                val item = dataList[position].data as String
                holder.binding.itemTargetTitle.text = item
            }

            is TeacherEvaluationViewHolder -> {
                // Requires a Reviews entry; any other type throws ClassCastException.
                val item = dataList[position].data as Reviews
                holder.binding.itemTeacherName.text = item.reviewerName

                // A blank portrait string shows ic_teacher_default, so load is only called with a
                // non-blank value.
                if (item.reviewerHeadPortrait.isNotBlank()) {
                    holder.binding.itemTeacherAvatar.load(item.reviewerHeadPortrait)
                }else {
                    holder.binding.itemTeacherAvatar.setImageResource(R.drawable.ic_teacher_default)
                }

                // The audio bar only shows when the review has voice reviews; gone also removes it
                // from the layout.
                if (item.voiceReviewList.isNotEmpty()) {
                    holder.binding.itemTeacherAudioBg.visible()
                }else {
                    holder.binding.itemTeacherAudioBg.gone()
                }

                // The animation only changes when the caller updates isPlaying and rebinds this
                // row.
                if (item.isPlaying) {
                    holder.binding.itemTeacherAudio.setBackgroundResource(R.drawable.audio_animation_list)
                    (holder.binding.itemTeacherAudio.background as AnimationDrawable).start()
                }else {
                    holder.binding.itemTeacherAudio.setBackgroundResource(R.drawable.ic_audio3)
                }

                holder.binding.itemTeacherAudioBg.setOnClickListener {
                    // The header bar always tags 0, while voice review rows tag their own
                    // VoiceReviews.position; the second argument is the adapter row in both cases.
                    it.tag = 0
                    listener.onItemClick(it, position)
                }
            }

            is TeacherEvaluationAudioViewHolder -> {
                val item = dataList[position].data as VoiceReviews
                // Same play-state switch as the review header, driven by this voice review's own
                // flag.
                if (item.isPlaying) {
                    holder.binding.itemTeacherAudio.setBackgroundResource(R.drawable.audio_animation_list)
                    (holder.binding.itemTeacherAudio.background as AnimationDrawable).start()
                }else {
                    holder.binding.itemTeacherAudio.setBackgroundResource(R.drawable.ic_audio3)
                }

                holder.binding.itemTeacherAudioBg.setOnClickListener {
                    // item.position is a value held in the model and can differ from the adapter
                    // position passed next.
                    it.tag = item.position
                    listener.onItemClick(it, position)
                }
            }

            is TeacherEvaluationTextViewHolder -> {
                // Text rows hold the review text as a plain String.
                val item = dataList[position].data as String
                holder.binding.itemTeacherEvaluation.text = item
            }

            else -> {}
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
