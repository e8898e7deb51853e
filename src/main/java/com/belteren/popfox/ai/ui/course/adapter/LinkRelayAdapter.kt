/*
 * Renders a list of Content items in a RecyclerView as a chain of numbered cards joined by
 * connector images, with a head row, camera cards and video cards chosen by each item's type
 * string. Card and video rows are bound the same way: the position is the label, the position
 * modulo 4 picks the connector and box drawables, and the trailing connector is hidden on the last
 * row. Video rows also prepare a player when the item has a video path. Item clicks go to the
 * OnItemClickListener, while video start, video completion and every holder detach go to the
 * RelayListener. Both listeners are lateinit, so they must be set before rows are clicked, played
 * or detached.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemLinkRelayCameraBinding
import com.belteren.popfox.ai.databinding.ItemLinkRelayHeadBinding
import com.belteren.popfox.ai.databinding.ItemLinkRelayVideoBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Content
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.callback.VideoListener
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

/**
 * Reads the caller's ArrayList directly, so later changes to that list show only after the caller
 * notifies the adapter.
 */
class LinkRelayAdapter(
    private val dataList: ArrayList<Content>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val HEAD = 1
        const val ITEM_CAMERA = 2
        const val ITEM_VIDEO = 3
    }

    /**
     * Accessing this before setOnItemClickListener throws UninitializedPropertyAccessException the
     * first time a card is clicked.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    /**
     * Must be set before the first row detaches or a video starts or completes, or the lateinit
     * access throws.
     */
    private lateinit var relayListener: RelayListener

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Type "0" gives HEAD and "1" gives ITEM_VIDEO; any other string, including an unexpected one,
     * renders as a camera card.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position].type) {
            "0" -> HEAD
            "1" -> ITEM_VIDEO
            else -> ITEM_CAMERA
        }
    }

    /**
     * The else branch builds the video holder, so ITEM_VIDEO and any unlisted view type both get a
     * video row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEAD -> {
                LinkRelayHeadViewHolder(
                    ItemLinkRelayHeadBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ITEM_CAMERA -> {
                LinkRelayCameraViewHolder(
                    ItemLinkRelayCameraBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                LinkRelayVideoViewHolder(
                    ItemLinkRelayVideoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LinkRelayHeadViewHolder) {
            // The head item has nothing to bind
        } else if (holder is LinkRelayCameraViewHolder) {
            val data = dataList[position]
            // The label is the adapter position, which counts a head row if there is one, not an
            // index among cards only.
            holder.binding.itemLinkRelayTv.text = position.toString()

            // The last row has no following card, so its trailing connector is hidden; every other
            // row shows it again because holders are recycled.
            if (position == dataList.size - 1) {
                holder.binding.itemLinkRelayAfterImg.gone()
            } else {
                holder.binding.itemLinkRelayAfterImg.visible()
            }

            // The after image of row k and the before image of row k+1 use the same connector
            // number: row 0 ends with after_line1 and row 1 starts with before_line1; row 3 ends
            // with after_line4 and row 4 starts with before_line4; the box number follows the
            // before line.
            when (position % 4) {
                0 -> {
                    holder.binding.itemLinkRelayBeforeImg.setBackgroundResource(R.drawable.ic_relay_before_line4)
                    holder.binding.itemLinkRelayAfterImg.setImageResource(R.drawable.ic_relay_after_line1)
                    holder.binding.itemLinkRelayBg.setImageResource(R.drawable.ic_relay_train_box4)
                }

                1 -> {
                    holder.binding.itemLinkRelayBeforeImg.setBackgroundResource(R.drawable.ic_relay_before_line1)
                    holder.binding.itemLinkRelayAfterImg.setImageResource(R.drawable.ic_relay_after_line2)
                    holder.binding.itemLinkRelayBg.setImageResource(R.drawable.ic_relay_train_box1)
                }

                2 -> {
                    holder.binding.itemLinkRelayBeforeImg.setBackgroundResource(R.drawable.ic_relay_before_line2)
                    holder.binding.itemLinkRelayAfterImg.setImageResource(R.drawable.ic_relay_after_line3)
                    holder.binding.itemLinkRelayBg.setImageResource(R.drawable.ic_relay_train_box2)
                }

                3 -> {
                    holder.binding.itemLinkRelayBeforeImg.setBackgroundResource(R.drawable.ic_relay_before_line3)
                    holder.binding.itemLinkRelayAfterImg.setImageResource(R.drawable.ic_relay_after_line4)
                    holder.binding.itemLinkRelayBg.setImageResource(R.drawable.ic_relay_train_box3)
                }
            }


            // The click reports the position captured at bind time.
            holder.itemView.setOnClickListener {
                onItemClickListener.onItemClick(it, position)
            }

            holder.binding.itemLinkRelayImg.load(
                data.frontCoverPath,
                R.drawable.ic_placeholder_img_16_9
            )
        } else if (holder is LinkRelayVideoViewHolder) {

            if (position == dataList.size - 1) {
                holder.binding.itemLinkRelayAfterImg.gone()
            } else {
                holder.binding.itemLinkRelayAfterImg.visible()
            }

            val data = dataList[position]
            holder.binding.itemLinkRelayTv.text = position.toString()

            // Same four-step drawable cycle as the camera row, so both kinds of card join into one
            // continuous chain.
            when (position % 4) {
                0 -> {
                    holder.binding.itemLinkRelayBeforeImg.setBackgroundResource(R.drawable.ic_relay_before_line4)
                    holder.binding.itemLinkRelayAfterImg.setImageResource(R.drawable.ic_relay_after_line1)
                    holder.binding.itemLinkRelayBg.setImageResource(R.drawable.ic_relay_train_box4)
                }

                1 -> {
                    holder.binding.itemLinkRelayBeforeImg.setBackgroundResource(R.drawable.ic_relay_before_line1)
                    holder.binding.itemLinkRelayAfterImg.setImageResource(R.drawable.ic_relay_after_line2)
                    holder.binding.itemLinkRelayBg.setImageResource(R.drawable.ic_relay_train_box1)
                }

                2 -> {
                    holder.binding.itemLinkRelayBeforeImg.setBackgroundResource(R.drawable.ic_relay_before_line2)
                    holder.binding.itemLinkRelayAfterImg.setImageResource(R.drawable.ic_relay_after_line3)
                    holder.binding.itemLinkRelayBg.setImageResource(R.drawable.ic_relay_train_box2)
                }

                3 -> {
                    holder.binding.itemLinkRelayBeforeImg.setBackgroundResource(R.drawable.ic_relay_before_line3)
                    holder.binding.itemLinkRelayAfterImg.setImageResource(R.drawable.ic_relay_after_line4)
                    holder.binding.itemLinkRelayBg.setImageResource(R.drawable.ic_relay_train_box3)
                }
            }


            holder.itemView.setOnClickListener {
                onItemClickListener.onItemClick(it, position)
            }

            holder.binding.itemLinkRelayVideoPlayer.mCoverImage.load(
                data.frontCoverPath,
                R.drawable.ic_placeholder_img_16_9
            )

            // Forwards a tap on start together with this row's player, so the host can drive
            // playback itself.
            holder.binding.itemLinkRelayVideoPlayer.setOnVideoListener(object : VideoListener {
                override fun onClickStart() {
                    relayListener.clickStartIcon(position, holder.binding.itemLinkRelayVideoPlayer)
                }
            })

            // Only a non-blank path is prepared for playback; the completion callback is attached
            // only in that case.
            if (data.videoFilePath.isNotBlank()) {
                // This is a static call on GSYVideoType, made right before setUp for each video
                // row that has a path.
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
                holder.binding.itemLinkRelayVideoPlayer.setUp(
                    data.videoFilePath, false, ""
                )
                holder.binding.itemLinkRelayVideoPlayer.setVideoAllCallBack(object :
                    GSYSampleCallBack() {
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                    }

                    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                        super.onClickStartIcon(url, *objects)

                    }

                    // When playback reaches the end, the host gets the position and player, for
                    // example to move on to the next row.
                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        relayListener.videoComplete(position, holder.binding.itemLinkRelayVideoPlayer)
                    }
                })
            } else {
                // A recycled holder may still carry the previous item's URL and callback, so both
                // are cleared; otherwise a blank item could fire videoComplete for a different
                // position.
                holder.binding.itemLinkRelayVideoPlayer.setVideoAllCallBack(null)
                holder.binding.itemLinkRelayVideoPlayer.setUp("", false, "")
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun setRelayListener(listener: RelayListener) {
        this.relayListener = listener
    }

    /**
     * Called for every holder type, head and camera rows included, so the listener has to check
     * the holder's class itself.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        relayListener.onViewDetached(holder)
    }

    /**
     * Host-side hooks for the video rows and for holders leaving the window; each video call
     * passes the player instance so the host does not need to find it in the view tree.
     */
    interface RelayListener {

        fun videoComplete(position: Int, video: SimpleVideoPlayer)

        fun clickStartIcon(position: Int, video: SimpleVideoPlayer)

        fun onViewDetached(holder: RecyclerView.ViewHolder)
    }

    inner class LinkRelayHeadViewHolder(val binding: ItemLinkRelayHeadBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LinkRelayCameraViewHolder(val binding: ItemLinkRelayCameraBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LinkRelayVideoViewHolder(val binding: ItemLinkRelayVideoBinding) :
        RecyclerView.ViewHolder(binding.root)
}
