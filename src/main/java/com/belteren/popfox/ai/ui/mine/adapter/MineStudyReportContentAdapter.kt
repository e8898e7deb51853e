/*
 * Renders a study report as one mixed list: a lesson header, section titles, the student's audio,
 * image and video answers, and teacher reviews as voice or text. RecyclerViewHelper supplies both
 * the view type for each row and the holder built for it. onBindViewHolder then picks a branch by
 * the holder's class and casts the row's data to the type that branch expects. Audio and review
 * taps go to the OnItemClickListener, which the owner must set before any such row is tapped. The
 * playing icons only read the isPlaying flags on the data; this adapter never changes them.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Answer
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.Reviews
import com.belteren.popfox.ai.logic.model.StudyReportModel
import com.belteren.popfox.ai.logic.model.VoiceReviews
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.holder.LinkTitleViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.ui.common.holder.StudyAudioViewHolder
import com.belteren.popfox.ai.ui.common.holder.StudyImageViewHolder
import com.belteren.popfox.ai.ui.common.holder.StudyReportEvaluateViewHolder
import com.belteren.popfox.ai.ui.common.holder.StudyReportHeadViewHolder
import com.belteren.popfox.ai.ui.common.holder.StudyReportReviewsAudioViewHolder
import com.belteren.popfox.ai.ui.common.holder.StudyReportReviewsTextViewHolder
import com.belteren.popfox.ai.ui.common.holder.StudyVideoViewHolder
import com.belteren.popfox.ai.ui.course.activity.PlayVideoActivity
import com.belteren.popfox.ai.util.Tool
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The list is read by position and never modified here. Each ItemModel's data must match the
 * holder its view type produces, because every branch of onBindViewHolder casts it unchecked and a
 * mismatch throws ClassCastException.
 */
class MineStudyReportContentAdapter(private val dataList: ArrayList<ItemModel<*>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is lateinit, so tapping an audio or review row before setOnItemClickListener has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnItemClickListener

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int =
        RecyclerViewHelper.getItemViewType(dataList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RecyclerViewHelper.getViewHolder(parent, viewType)

    /**
     * Holders are recycled between rows of the same type, so most branches set both outcomes of
     * each condition (visible or gone, animation or static icon, loaded or default image). That
     * keeps a reused view from showing the previous row's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            // 头部课程内容
            is StudyReportHeadViewHolder -> {
                val data = dataList[position].data as StudyReportModel.LessonInfo
                holder.binding.apply {
                    itemStudyReportImg.load(data.frontCover)
                    itemStudyReportModeTv.text = data.courseName
                    itemStudyReportClassTv.text = data.name

                    // completeTime must follow the year-month-day hour:minute:second pattern, or
                    // parse throws ParseException. The output drops the seconds, uses Chinese date
                    // markers and gets a completion suffix appended.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    val outputFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA)
                    val date = inputFormat.parse(data.completeTime)
                    date?.let {
                        val formattedTime = outputFormat.format(it)
                        itemStudyReportDate.text = "$formattedTime 完成"
                    }
                }
            }

            // 小标题
            is LinkTitleViewHolder -> {
                val t = dataList[position].data as String
                holder.binding.apply {
                    itemLinkTitleTv.text = t
                }
            }

            // 语音
            is StudyAudioViewHolder -> {
                val leadingData = dataList[position].data as Answer
                // A null or empty avatar string from Tool falls back to the default drawable.
                // getAvatar is called a second time for the actual load, so the non-null assertion
                // relies on it returning the same value both times.
                holder.binding.apply {

                    /**
                     * 替换当前用户头像 android:src="@drawable/portrait"
                     */
                    Tool.getAvatar()?.let {
                        if (it.isNotEmpty()) {
                            itemAvatar.load(Tool.getAvatar()!!)
                        } else {
                            itemAvatar.load(R.drawable.ic_default)
                        }
                    } ?: itemAvatar.load(R.drawable.ic_default)

                    // A playing row gets the frame-animation list as its background, which is then
                    // cast to AnimationDrawable and started. Any other row gets the static icon,
                    // which also replaces an animation left running on a recycled view.
                    if (leadingData.isPlaying) {
                        itemAudioImage.setBackgroundResource(R.drawable.audio_animation_list)
                        val animationDrawable = itemAudioImage.background as AnimationDrawable
                        animationDrawable.start()
                    } else {
                        itemAudioImage.setBackgroundResource(R.drawable.ic_audio3)
                    }

                    itemAudioTime.text = leadingData.seconds
                    // The answer value is stored on the clicked view's tag so the listener can
                    // read the audio source from the view. The position passed along is the one
                    // captured when the row was bound.
                    itemAudioView.setOnClickListener { v ->
                        v.tag = leadingData.answer
                        listener.onItemClick(v, position)
                    }
                }
            }

            // 图片
            is StudyImageViewHolder -> {
                val answer = dataList[position].data as Answer
                holder.binding.apply {
                    /**
                     * 替换当前用户头像 android:src="@drawable/portrait"
                     */
                    Tool.getAvatar()?.let {
                        // This is the same null/empty avatar fallback as in the audio row.
                        if (it.isNotEmpty()) {
                            itemAvatar.load(Tool.getAvatar()!!)
                        } else {
                            itemAvatar.load(R.drawable.ic_default)
                        }
                    } ?: itemAvatar.load(R.drawable.ic_default)

                    // For image rows, answer.answer holds the image source. It is passed to the
                    // load extension together with 8f.
                    val localImage = answer.answer
                    itemImage.load(localImage, 8f)
                }
            }

            // 视频
            is StudyVideoViewHolder -> {
                val answer = dataList[position].data as Answer
                holder.binding.apply {

                    /**
                     * 替换当前用户头像 android:src="@drawable/portrait"
                     */
                    Tool.getAvatar()?.let {
                        if (it.isNotEmpty()) {
                            itemAvatar.load(Tool.getAvatar()!!)
                        } else {
                            itemAvatar.load(R.drawable.ic_default)
                        }
                    } ?: itemAvatar.load(R.drawable.ic_default)

                    // Video playback opens PlayVideoActivity from the application context, with
                    // answer.answer as its source. No listener is involved, so this row works even
                    // if none has been set.
                    itemVideoView.setOnClickListener {
                        PlayVideoActivity.start(
                            PopfoxApplication.context,
                            answer.answer,
                        )
                    }
                }
            }

            /**
             * 老师评语 姓名 头像 语音内容
             */
            is StudyReportEvaluateViewHolder -> {
                val data = dataList[position].data as Reviews
                holder.binding.apply {
                    mineStudyReportRecommendName.text = data.reviewerName
                    // A blank portrait (empty or whitespace only) shows the teacher placeholder
                    // instead of attempting a load.
                    if (data.reviewerHeadPortrait.isNotBlank()) {
                        mineStudyReportRecommendAvatar.load(data.reviewerHeadPortrait)
                    } else {
                        mineStudyReportRecommendAvatar.setImageResource(R.drawable.ic_teacher_default)
                    }

                    // The voice group is shown only when the review has at least one voice item.
                    if (data.voiceReviewList.isNotEmpty()) {
                        mineStudyReportRecommendGroup.visible()
                    } else {
                        mineStudyReportRecommendGroup.gone()
                    }

                    if (data.isPlaying) {
                        mineStudyReportRecommendAudio.setBackgroundResource(R.drawable.audio_animation_list)
                        val animationDrawable =
                            mineStudyReportRecommendAudio.background as AnimationDrawable
                        animationDrawable.start()
                    } else {
                        mineStudyReportRecommendAudio.setBackgroundResource(R.drawable.ic_audio3)
                    }

                    // 点击播放语音
                    mineStudyReportRecommendView.setOnClickListener {
                        // Unlike the student audio row, no tag is set here. The listener receives
                        // only the view and the bound position and must look up the Reviews item
                        // itself.
                        listener.onItemClick(it, position)
                    }
                }
            }

            is StudyReportReviewsAudioViewHolder -> {
                val data = dataList[position].data as VoiceReviews
                holder.binding.apply {
                    // This is the same playing/idle icon switch as the review header, driven by
                    // this VoiceReviews item's own isPlaying flag.
                    if (data.isPlaying) {
                        mineStudyReportRecommendAudio.setBackgroundResource(R.drawable.audio_animation_list)
                        val animationDrawable =
                            mineStudyReportRecommendAudio.background as AnimationDrawable
                        animationDrawable.start()
                    } else {
                        mineStudyReportRecommendAudio.setBackgroundResource(R.drawable.ic_audio3)
                    }

                    // 点击播放语音
                    mineStudyReportRecommendView.setOnClickListener {
                        listener.onItemClick(it, position)
                    }
                }
            }

            /**
             * 所有老师评语 全部显示
             */
            is StudyReportReviewsTextViewHolder -> {
                // Text review rows carry a plain String that is shown as is.
                val data = dataList[position].data as String
                holder.binding.apply {
                    mineStudyReportReviewsTv.text = data
                }
            }
        }
    }

    /**
     * Call this before the list can be tapped, because the audio and review click handlers
     * dereference the lateinit listener.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
