/*
 * Shows a list of Content items in a RecyclerView. Position 0 is a header row, and each later row
 * uses one of four house layouts, picked by position modulo 4 in getItemViewType and inflated to a
 * matching ViewBinding in onCreateViewHolder. onBindViewHolder fills every house row the same way:
 * a "1" type shows a SimpleVideoPlayer with its cover, and a "2" type shows a cover image that can
 * be tapped. Video start, video completion and view detachment go out through RelayListener, and
 * image taps go out through OnItemClickListener. Both listeners are lateinit, so the owner must
 * set them before rows are bound, tapped or detached.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemLinkRelayHead1Binding
import com.belteren.popfox.ai.databinding.ItemLinkRelayHouse1Binding
import com.belteren.popfox.ai.databinding.ItemLinkRelayHouse2Binding
import com.belteren.popfox.ai.databinding.ItemLinkRelayHouse3Binding
import com.belteren.popfox.ai.databinding.ItemLinkRelayHouse4Binding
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
 * 接龙 1 适配器
 */
class LinkRelay1Adapter(private val dataList:ArrayList<Content>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set through setOnItemClickListener and read only when an image row is tapped; if it was
     * never set, that read throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener : OnItemClickListener
    /**
     * Set through setRelayListener and read on video start, on video auto-complete and on every
     * view detach, so it must be set before the list is shown; otherwise access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var relayListener : RelayListener

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; the values only
     * need to be distinct from each other.
     */
    companion object {
        const val HEAD = 1
        const val ITEM_HOUSE1 = 2
        const val ITEM_HOUSE2 = 3
        const val ITEM_HOUSE3 = 4
        const val ITEM_HOUSE4 = 5
    }

    /**
     * Counts every entry, including index 0, which becomes the header row, so the Content at index
     * 0 is never drawn.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Cycles through the house layouts by position. For example, 1, 5 and 9 give ITEM_HOUSE1, 3
     * and 7 give ITEM_HOUSE3, and 4 and 8 give ITEM_HOUSE4. Position 0 also has remainder 0, but
     * it alone gets HEAD.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position % 4) {
            1 -> ITEM_HOUSE1
            2 -> ITEM_HOUSE2
            3 -> ITEM_HOUSE3
            else -> if (position == 0) HEAD else ITEM_HOUSE4
        }
    }

    /**
     * Each branch inflates with attachToParent set to false because RecyclerView attaches the row
     * itself. The holder class matches the view type, so onBindViewHolder can branch on the holder
     * class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // ITEM_HOUSE4 and any unknown type fall to else.
        return when(viewType) {
            HEAD -> {
                val binding = ItemLinkRelayHead1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                LinkRelayHeadViewHolder(binding)
            }
            ITEM_HOUSE1 -> {
                val binding = ItemLinkRelayHouse1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                LinkRelayHouse1ViewHolder(binding)
            }
            ITEM_HOUSE2 -> {
                val binding = ItemLinkRelayHouse2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                LinkRelayHouse2ViewHolder(binding)
            }
            ITEM_HOUSE3 -> {
                val binding = ItemLinkRelayHouse3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                LinkRelayHouse3ViewHolder(binding)
            }
            else -> {
                val binding = ItemLinkRelayHouse4Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                LinkRelayHouse4ViewHolder(binding)
            }
        }
    }

    /**
     * The four house branches below differ only in holder class, so a change to one must be
     * repeated in the others. The header holder is left exactly as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LinkRelayHeadViewHolder -> {

            }
            is LinkRelayHouse1ViewHolder -> {
                // Shows the raw adapter position, so the first house row reads "1 号" because
                // position 0 is the header.
                holder.binding.itemLinkRelayHouseIndex.text = "$position 号"
                // Read from the live list at bind time, using the position RecyclerView passes in.
                val data = dataList[position]
                // Holders are recycled, so a click listener left by an earlier image row is
                // removed first; only the "2" branch sets one again.
                holder.itemView.setOnClickListener(null)
                // Only "1" and "2" are handled. For any other type, the visibility and content
                // left by the holder's previous binding stay as they were.
                when(data.type) {
                    "1" -> {
                        // 如果是视频文件
                        holder.binding.itemLinkRelayVideoPlayer.visible()
                        holder.binding.itemLinkRelayImgCover.gone()
                        holder.binding.itemLinkRelayPreviewView.gone()
                        // The cover is loaded even when the video path is blank, with the 16:9
                        // placeholder drawable passed to the load extension.
                        holder.binding.itemLinkRelayVideoPlayer.mCoverImage.load(data.frontCoverPath, R.drawable.ic_placeholder_img_16_9)
                        // This listener and the callbacks below capture position from this bind,
                        // so they report that index, not the holder's current adapter position.
                        holder.binding.itemLinkRelayVideoPlayer.setOnVideoListener(object :VideoListener{
                            override fun onClickStart() {
                                relayListener.clickStartIcon(position, holder.binding.itemLinkRelayVideoPlayer)
                            }
                        })
                        // If the path is blank, only the cover and start listener are set up,
                        // and the player's URL and completion callback are cleared.
                        if (data.videoFilePath.isNotBlank()) {
                            // This is a static call on GSYVideoType, not on this player, so the
                            // full-screen scaling type it sets is not limited to this row.
                            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
                            // The arguments are the URL, false for not caching while playing, and
                            // an empty title.
                            holder.binding.itemLinkRelayVideoPlayer.setUp(data.videoFilePath, false, "")
                            // A new callback object is set on every bind, so the completion report
                            // carries this bind's position. The onPrepared and onClickStartIcon
                            // overrides only pass through to the base class.
                            holder.binding.itemLinkRelayVideoPlayer.setVideoAllCallBack(object : GSYSampleCallBack(){
                                override fun onPrepared(url: String?, vararg objects: Any?) {
                                    super.onPrepared(url, *objects)
                                }

                                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                                    super.onClickStartIcon(url, *objects)
                                }

                                // Runs when playback reaches its end; after the base handling, it
                                // passes this row's position and player to the relay listener.
                                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                                    super.onAutoComplete(url, *objects)
                                    relayListener.videoComplete(position, holder.binding.itemLinkRelayVideoPlayer)
                                }
                            })
                        } else {
                            // Resetting the URL and callback keeps a recycled player from playing
                            // the previous row's video or reporting its completion under this
                            // position.
                            holder.binding.itemLinkRelayVideoPlayer.setUp("", false, "")
                            holder.binding.itemLinkRelayVideoPlayer.setVideoAllCallBack(null)
                        }
                    }
                    "2" -> {
                        // 如果是图片类型
                        holder.binding.itemLinkRelayImgCover.visible()
                        // The image branch shows the cover and preview views together and hides
                        // the player, the reverse of the video branch.
                        holder.binding.itemLinkRelayPreviewView.visible()
                        holder.binding.itemLinkRelayVideoPlayer.gone()
                        // Only image items get an item click. For other types it is cleared
                        // before the type check.
                        holder.itemView.setOnClickListener {
                            // Passes the tapped root view and the position captured at bind time.
                            onItemClickListener.onItemClick(it, position)
                        }
                        holder.binding.itemLinkRelayImgCover.load(data.frontCoverPath, R.drawable.ic_placeholder_img_16_9)
                    }
                }
            }
            is LinkRelayHouse2ViewHolder -> {
                // Same binding steps as the house 1 branch, applied to the house 2 layout.
                holder.binding.itemLinkRelayHouseIndex.text = "$position 号"
                val data = dataList[position]
                holder.itemView.setOnClickListener(null)
                when(data.type) {
                    "1" -> {
                        // 如果是视频文件
                        holder.binding.itemLinkRelayVideoPlayer.visible()
                        holder.binding.itemLinkRelayImgCover.gone()
                        holder.binding.itemLinkRelayPreviewView.gone()
                        holder.binding.itemLinkRelayVideoPlayer.mCoverImage.load(data.frontCoverPath, R.drawable.ic_placeholder_img_16_9)
                        holder.binding.itemLinkRelayVideoPlayer.setOnVideoListener(object :VideoListener{
                            override fun onClickStart() {
                                relayListener.clickStartIcon(position, holder.binding.itemLinkRelayVideoPlayer)
                            }
                        })
                        // As in the house 1 branch, a blank path gets a cleared URL and no
                        // completion callback.
                        if (data.videoFilePath.isNotBlank()) {
                            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
                            holder.binding.itemLinkRelayVideoPlayer.setUp(data.videoFilePath, false, "")
                            holder.binding.itemLinkRelayVideoPlayer.setVideoAllCallBack(object : GSYSampleCallBack(){
                                override fun onPrepared(url: String?, vararg objects: Any?) {
                                    super.onPrepared(url, *objects)
                                }
                                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                                    super.onClickStartIcon(url, *objects)
                                }
                                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                                    super.onAutoComplete(url, *objects)
                                    relayListener.videoComplete(position, holder.binding.itemLinkRelayVideoPlayer)
                                }
                            })
                        } else {
                            holder.binding.itemLinkRelayVideoPlayer.setUp("", false, "")
                            holder.binding.itemLinkRelayVideoPlayer.setVideoAllCallBack(null)
                        }
                    }
                    "2" -> {
                        // 如果是图片类型
                        holder.binding.itemLinkRelayImgCover.visible()
                        holder.binding.itemLinkRelayPreviewView.visible()
                        holder.binding.itemLinkRelayVideoPlayer.gone()
                        holder.itemView.setOnClickListener {
                            onItemClickListener.onItemClick(it, position)
                        }
                        holder.binding.itemLinkRelayImgCover.load(data.frontCoverPath, R.drawable.ic_placeholder_img_16_9)
                    }
                }
            }

            is LinkRelayHouse3ViewHolder -> {
                // Same steps again, applied to the house 3 layout.
                holder.binding.itemLinkRelayHouseIndex.text = "$position 号"
                val data = dataList[position]
                holder.itemView.setOnClickListener(null)
                when(data.type) {
                    "1" -> {
                        // 如果是视频文件
                        holder.binding.itemLinkRelayVideoPlayer.visible()
                        holder.binding.itemLinkRelayImgCover.gone()
                        holder.binding.itemLinkRelayPreviewView.gone()
                        holder.binding.itemLinkRelayVideoPlayer.mCoverImage.load(data.frontCoverPath, R.drawable.ic_placeholder_img_16_9)
                        holder.binding.itemLinkRelayVideoPlayer.setOnVideoListener(object :VideoListener{
                            override fun onClickStart() {
                                relayListener.clickStartIcon(position, holder.binding.itemLinkRelayVideoPlayer)
                            }
                        })
                        if (data.videoFilePath.isNotBlank()) {
                            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
                            holder.binding.itemLinkRelayVideoPlayer.setUp(data.videoFilePath, false, "")
                            holder.binding.itemLinkRelayVideoPlayer.setVideoAllCallBack(object : GSYSampleCallBack(){
                                override fun onPrepared(url: String?, vararg objects: Any?) {
                                    super.onPrepared(url, *objects)
                                }
                                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                                    super.onClickStartIcon(url, *objects)
                                }
                                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                                    super.onAutoComplete(url, *objects)
                                    relayListener.videoComplete(position, holder.binding.itemLinkRelayVideoPlayer)
                                }
                            })
                        } else {
                            holder.binding.itemLinkRelayVideoPlayer.setUp("", false, "")
                            holder.binding.itemLinkRelayVideoPlayer.setVideoAllCallBack(null)
                        }
                    }
                    "2" -> {
                        // 如果是图片类型
                        holder.binding.itemLinkRelayImgCover.visible()
                        holder.binding.itemLinkRelayPreviewView.visible()
                        holder.binding.itemLinkRelayVideoPlayer.gone()
                        holder.itemView.setOnClickListener {
                            onItemClickListener.onItemClick(it, position)
                        }
                        holder.binding.itemLinkRelayImgCover.load(data.frontCoverPath, R.drawable.ic_placeholder_img_16_9)
                    }
                }
            }

            is LinkRelayHouse4ViewHolder -> {
                // Same steps, applied to the house 4 layout, which is used for positions 4, 8, 12
                // and so on.
                holder.binding.itemLinkRelayHouseIndex.text = "$position 号"
                val data = dataList[position]
                holder.itemView.setOnClickListener(null)
                when(data.type) {
                    "1" -> {
                        // 如果是视频文件
                        holder.binding.itemLinkRelayVideoPlayer.visible()
                        holder.binding.itemLinkRelayImgCover.gone()
                        holder.binding.itemLinkRelayPreviewView.gone()
                        holder.binding.itemLinkRelayVideoPlayer.mCoverImage.load(data.frontCoverPath, R.drawable.ic_placeholder_img_16_9)
                        holder.binding.itemLinkRelayVideoPlayer.setOnVideoListener(object :VideoListener{
                            override fun onClickStart() {
                                relayListener.clickStartIcon(position, holder.binding.itemLinkRelayVideoPlayer)
                            }
                        })
                        if (data.videoFilePath.isNotBlank()) {
                            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
                            holder.binding.itemLinkRelayVideoPlayer.setUp(data.videoFilePath, false, "")
                            holder.binding.itemLinkRelayVideoPlayer.setVideoAllCallBack(object : GSYSampleCallBack(){
                                override fun onPrepared(url: String?, vararg objects: Any?) {
                                    super.onPrepared(url, *objects)
                                }
                                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                                    super.onClickStartIcon(url, *objects)
                                }
                                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                                    super.onAutoComplete(url, *objects)
                                    relayListener.videoComplete(position, holder.binding.itemLinkRelayVideoPlayer)
                                }
                            })
                        } else {
                            holder.binding.itemLinkRelayVideoPlayer.setUp("", false, "")
                            holder.binding.itemLinkRelayVideoPlayer.setVideoAllCallBack(null)
                        }
                    }
                    "2" -> {
                        // 如果是图片类型
                        holder.binding.itemLinkRelayImgCover.visible()
                        holder.binding.itemLinkRelayPreviewView.visible()
                        holder.binding.itemLinkRelayVideoPlayer.gone()
                        holder.itemView.setOnClickListener {
                            onItemClickListener.onItemClick(it, position)
                        }
                        holder.binding.itemLinkRelayImgCover.load(data.frontCoverPath, R.drawable.ic_placeholder_img_16_9)
                    }
                }
            }
        }
    }


    /**
     * Each holder only keeps its binding; all views and listeners are set up in onBindViewHolder.
     */
    inner class LinkRelayHeadViewHolder(val binding:ItemLinkRelayHead1Binding) : RecyclerView.ViewHolder(binding.root)

    inner class LinkRelayHouse1ViewHolder(val binding:ItemLinkRelayHouse1Binding) : RecyclerView.ViewHolder(binding.root)

    inner class LinkRelayHouse2ViewHolder(val binding:ItemLinkRelayHouse2Binding) : RecyclerView.ViewHolder(binding.root)

    inner class LinkRelayHouse3ViewHolder(val binding:ItemLinkRelayHouse3Binding) : RecyclerView.ViewHolder(binding.root)

    inner class LinkRelayHouse4ViewHolder(val binding:ItemLinkRelayHouse4Binding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Must be called before any image row can be tapped.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    /**
     * Must be called before binding and before any view is detached, since
     * onViewDetachedFromWindow calls the listener without a check.
     */
    fun setRelayListener(listener: RelayListener) {
        this.relayListener = listener
    }

    /**
     * Receives video events from house rows and detach events from every row.
     */
    interface RelayListener {
        /**
         * Called when a player's start control is tapped, with the bound position and that row's
         * player.
         */
        fun clickStartIcon(position: Int, video:SimpleVideoPlayer)
        /**
         * Called for every holder that leaves the window, header included, so the implementation
         * has to check the holder type itself.
         */
        fun onViewDetached(holder: RecyclerView.ViewHolder)
        /**
         * Called from onAutoComplete, which is only set up when the row had a non-blank video
         * path.
         */
        fun videoComplete(position: Int, video: SimpleVideoPlayer)
    }

    /**
     * Runs the base handling first, then forwards the holder to the relay listener, whatever its
     * view type.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        relayListener.onViewDetached(holder)
    }
}
