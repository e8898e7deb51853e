/*
 * Shows a list of ItemModel entries, each holding an Answer, as image, audio or video rows.
 * RecyclerViewHelper supplies both the view type and the holder for each entry. Every row shows
 * the same avatar from Tool.getAvatar(), or a default drawable when that value is null or empty.
 * Audio rows pass clicks to the listener given through setOnItemClickListener, while video rows
 * open LandPlayVideoActivity themselves. The listener must be set before any audio row is tapped.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.Answer
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.holder.AudioViewHolder
import com.belteren.popfox.ai.ui.common.holder.ImageViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.ui.common.holder.VideoViewHolder
import com.belteren.popfox.ai.ui.course.activity.LandPlayVideoActivity
import com.belteren.popfox.ai.util.Tool

class ClassRoomStatisticsLeftAdapter(private val dataList: ArrayList<ItemModel<*>>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lateinit, so an audio click before setOnItemClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnItemClickListener

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the entry itself, so the holder built in onCreateViewHolder is
        // the one that onBindViewHolder matches by class.
        return RecyclerViewHelper.getItemViewType(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHelper.getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ImageViewHolder -> {//图片
                // The cast requires the entry's data to be an Answer, or binding throws
                // ClassCastException.
                val item = dataList[position].data as Answer

                // A null or empty avatar falls back to ic_default, so the non-null assertion below
                // only runs on a non-empty value.
                if (Tool.getAvatar().isNullOrEmpty()) {
                    holder.binding.itemAvatar.load(R.drawable.ic_default)
                }else {
                    holder.binding.itemAvatar.load(Tool.getAvatar()!!)
                }

                // The 16:9 placeholder fills the frame while item.answer loads or when it fails.
                holder.binding.itemImage.load(item.answer, R.drawable.ic_placeholder_img_16_9)

            }

            is AudioViewHolder -> {//音频
                val item = dataList[position].data as Answer

                if (Tool.getAvatar().isNullOrEmpty()) {
                    holder.binding.itemAvatar.load(R.drawable.ic_default)
                }else {
                    holder.binding.itemAvatar.load(Tool.getAvatar()!!)
                }

                // isPlaying decides between the animated list and the static icon, so the caller
                // must flip the flag and rebind the row to start or stop the animation.
                if (item.isPlaying) {
                    holder.binding.itemAudioImage.setBackgroundResource(R.drawable.audio_animation_list)
                    // The cast only holds because audio_animation_list is set as the background on
                    // the line above.
                    val animationDrawable = holder.binding.itemAudioImage.background as AnimationDrawable
                    animationDrawable.start()
                } else {
                    holder.binding.itemAudioImage.setBackgroundResource(R.drawable.ic_audio3)
                }

                holder.binding.itemAudioTime.text = item.seconds

                holder.binding.itemAudioLl.setOnClickListener {
                    // The tag carries item.answer, so the listener can read the audio source from
                    // the clicked view; position is the one captured at bind time.
                    it.tag = item.answer
                    listener.onItemClick(it, position)
                }
            }

            is VideoViewHolder -> {
                val item = dataList[position].data as Answer

                if (Tool.getAvatar().isNullOrEmpty()) {
                    holder.binding.itemAvatar.load(R.drawable.ic_default)
                }else {
                    holder.binding.itemAvatar.load(Tool.getAvatar()!!)
                }

                holder.binding.itemFrame.setOnClickListener {
                    // The activity is started with the application context and not the hosting
                    // screen.
                    LandPlayVideoActivity.start(PopfoxApplication.context, item.answer)
                }
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
