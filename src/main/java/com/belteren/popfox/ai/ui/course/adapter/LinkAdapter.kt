/*
 * Shows a list of Link items between two fixed end boards in a RecyclerView. getItemCount adds two
 * extra positions, and getItemViewType gives the first and last positions the board types and
 * alternates up and down cells for the links between them. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder maps each inner position back to dataList[position - 1].
 * Up and down cells show the same link state (lock, completed mark, cover image, name and label
 * background) and forward clicks to the listener set through setOnItemClickListener.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemLinkDownBinding
import com.belteren.popfox.ai.databinding.ItemLinkLeftBinding
import com.belteren.popfox.ai.databinding.ItemLinkRightBinding
import com.belteren.popfox.ai.databinding.ItemLinkUpBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

import java.io.File

class LinkAdapter(
    private val dataList: ArrayList<Link>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val LINK_DOWN = 1   //向下
        const val LINK_UP = 2     //向上
        const val LINK_LEFT = 3   //开头
        const val LINK_RIGHT = 4  //最后
    }

    /**
     * Lateinit with no default, and the click lambdas read it directly, so setOnItemClickListener
     * must run before any cell is tapped or the click throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    override fun getItemCount(): Int {
        // Adds two positions for the left and right boards, so an empty dataList still yields 2
        // items.
        return dataList.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                LINK_LEFT
            }
            // This is checked before the parity test so the last position is always the right
            // board, even when it is odd; with an empty list, position 1 becomes RIGHT rather than
            // UP.
            position == dataList.size + 1 -> {
                LINK_RIGHT
            }
            // Inner positions alternate by parity: with three links, positions 1 and 3 are UP, 2
            // is DOWN and 4 is RIGHT.
            position % 2 == 1 -> {
                LINK_UP
            }
            else -> {
                LINK_DOWN
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LINK_LEFT -> {
                LinkLeftViewHolder(
                    ItemLinkLeftBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            LINK_RIGHT -> {
                LinkRightViewHolder(
                    ItemLinkRightBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            LINK_DOWN -> {
                LinkDownViewHolder(
                    ItemLinkDownBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any other view type, which here means LINK_UP, lands in this branch.
                LinkUpViewHolder(
                    ItemLinkUpBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only inner positions map to a link, at index position - 1; both boards get null, and
        // their branches never read data.
        val data =
            if (position < dataList.size + 1 && position != 0) dataList[position - 1] else null

        when (holder) {
            is LinkLeftViewHolder -> {
                holder.binding.run {
                    itemLinkImg.setImageResource(R.drawable.ic_link_board_left)
                }
            }
            is LinkRightViewHolder -> {
                holder.binding.run {
                    itemLinkImg.setImageResource(R.drawable.ic_link_board_right)
                }
            }
            is LinkUpViewHolder -> {
                data?.run {
                    // Only the first link, which is always an UP cell at position 1, hides its
                    // foot image; the else branch restores it because holders are recycled across
                    // positions.
                    if (position == 1) gone(holder.binding.itemLinkFootImg)
                    else visible(holder.binding.itemLinkFootImg)

                    holder.itemView.setOnClickListener {
                        // Reports the index into dataList rather than the adapter position, using
                        // the position captured when this holder was bound.
                        onItemClickListener.onItemClick(it, position - 1)
                    }
                    // Every state toggle sets both outcomes so a recycled holder never keeps the
                    // previous link's lock or completed mark.
                    if (unlocked) gone(holder.binding.itemLinkLock)
                    else visible(holder.binding.itemLinkLock)

                    if (completed) visible(holder.binding.itemLinkCompleted)
                    else gone(holder.binding.itemLinkCompleted)

                    // Icon "100" uses a bundled drawable instead of loading a remote or local
                    // image.
                    if (icon == "100") {
                        holder.binding.itemLinkImg.setImageResource(R.drawable.ic_link_kttj)
                    } else {
                        // Prefers iconImageUrl as a local file path when it is non-blank and the
                        // file exists; otherwise it falls back to iconFileInfo.url.
                        val coverImg =
                            if (iconImageUrl.isNotBlank() && File(iconImageUrl).exists()) iconImageUrl else iconFileInfo.url

                        holder.binding.itemLinkImg.load(coverImg)
                    }

                    holder.binding.itemLinkTv.text = name

                    // An unknown color key still gets a background because toTvBg falls back to
                    // the first one.
                    holder.binding.itemLinkTv.setBackgroundResource(iconBottomColor.toTvBg())

                    // The foot image's selected state follows unlocked, so its drawable can show
                    // the unlock state.
                    holder.binding.itemLinkFootImg.isSelected = unlocked
                }
            }
            is LinkDownViewHolder -> {
                // This binds the same way as the UP branch, except that the foot image visibility
                // is never changed here; only its selected state is set.
                data?.run {
                    holder.itemView.setOnClickListener {
                        onItemClickListener.onItemClick(it, position - 1)
                    }
                    if (unlocked) gone(holder.binding.itemLinkLock)
                    else visible(holder.binding.itemLinkLock)

                    if (completed) visible(holder.binding.itemLinkCompleted)
                    else gone(holder.binding.itemLinkCompleted)

                    if (icon == "100") {
                        holder.binding.itemLinkImg.setImageResource(R.drawable.ic_link_kttj)
                    } else {
                        val coverImg =
                            if (iconImageUrl.isNotBlank() && File(iconImageUrl).exists()) iconImageUrl else iconFileInfo.url

                        holder.binding.itemLinkImg.load(coverImg)
                    }

                    holder.binding.itemLinkTv.text = name

                    holder.binding.itemLinkTv.setBackgroundResource(iconBottomColor.toTvBg())

                    holder.binding.itemLinkFootImg.isSelected = unlocked
                }
            }
            else -> {

            }
        }
    }

    private fun String.toImage(): Int {
        return when (this) {
            "1" -> R.drawable.ic_link_gsdh
            "2" -> R.drawable.ic_link_rg
            "3" -> R.drawable.ic_link_wjjx
            "4" -> R.drawable.ic_link_hdkmlx
            "5" -> R.drawable.ic_link_hb
            "6" -> R.drawable.ic_link_whkz
            "7" -> R.drawable.ic_link_cjyl
            "8" -> R.drawable.ic_link_yxhd
            "9" -> R.drawable.ic_link_pphsp
            else -> R.drawable.ic_link_kttj
        }
    }

    /**
     * Maps "1" through "6" to their matching backgrounds; any other string, including a blank one,
     * gets ic_link_color1.
     */
    private fun String.toTvBg(): Int {
        return when (this) {
            "1" -> R.drawable.ic_link_color1
            "2" -> R.drawable.ic_link_color2
            "3" -> R.drawable.ic_link_color3
            "4" -> R.drawable.ic_link_color4
            "5" -> R.drawable.ic_link_color5
            "6" -> R.drawable.ic_link_color6
            else -> R.drawable.ic_link_color1
        }
    }

    inner class LinkLeftViewHolder(
        val binding: ItemLinkLeftBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class LinkRightViewHolder(
        val binding: ItemLinkRightBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class LinkDownViewHolder(
        val binding: ItemLinkDownBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class LinkUpViewHolder(
        val binding: ItemLinkUpBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stores the single listener that both up and down cells call; a later call replaces the
     * earlier one.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }
}
