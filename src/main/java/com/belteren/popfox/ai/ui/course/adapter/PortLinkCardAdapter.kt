/*
 * Shows Link entries as cards in a vertical chain through a ListAdapter, whose DiffUtil callback
 * compares old and new lists by id and then by equality. Each bind first works out the connector
 * lines from the row's place in the current list. It then picks the icon source, shows the lock
 * and completed badges from the link's flags, and maps the color code string to one of six shape
 * drawable pairs. A tap is reported with the holder's position at tap time, through an optional
 * listener that does nothing until it is set.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemPortLinkCardBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import java.io.File

class PortLinkCardAdapter :
    ListAdapter<Link, PortLinkCardAdapter.PortLinkCardViewHolder>(LinkDiffCallback()) {

    /**
     * Nullable, so a tap before setOnItemClickListener is ignored instead of throwing.
     */
    private var onItemClickListener: ((View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        this.onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortLinkCardViewHolder {
        return PortLinkCardViewHolder(
            ItemPortLinkCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PortLinkCardViewHolder, position: Int) {
        val itemData = getItem(position)
        holder.bind(itemData)
    }

    inner class PortLinkCardViewHolder(val binding: ItemPortLinkCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Link) {
            // Both lines are reset first so a recycled holder does not keep the previous row's
            // visibility.
            binding.itemTopLine.gone()
            binding.itemBottomLine.gone()

            // The first row shows only the bottom line, the last only the top line, middle rows
            // both. With one item, position 0 matches the first branch, so its bottom line shows
            // even though nothing follows it.
            when (bindingAdapterPosition) {
                0 -> {
                    binding.itemTopLine.gone()
                    binding.itemBottomLine.visible()
                }

                currentList.size - 1 -> {
                    binding.itemTopLine.visible()
                    binding.itemBottomLine.gone()
                }

                else -> {
                    binding.itemTopLine.visible()
                    binding.itemBottomLine.visible()
                }
            }

            binding.portLinkCardView.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens, so the value matches the
                // row's place at that moment rather than at bind time.
                onItemClickListener?.invoke(it, bindingAdapterPosition)
            }

            // Prefer the locally stored icon file when it exists
            val imgUrl = if (data.iconImageUrl.isNotBlank() && File(data.iconImageUrl).exists()) {
                data.iconImageUrl
            } else {
                // Falls back to the remote URL when the icon path is blank or no file exists at
                // it.
                data.iconFileInfo.url
            }

            binding.itemPortLinkImg.load(
                imgUrl
            )

            binding.itemPortLinkTv.text = data.name

            // Locked links show the lock overlay; the completed badge below is independent, so a
            // row can show both.
            if (data.unlocked) {
                binding.itemPortLinkLock.gone()
            } else {
                binding.itemPortLinkLock.visible()
            }

            if (data.completed) {
                binding.itemPortLinkCompleted.visible()
            } else {
                binding.itemPortLinkCompleted.gone()
            }

            // Codes "1" to "6" pick matching oval and card shapes; any other value, including an
            // empty string, falls back to style 3.
            when (data.iconBottomColor) {
                "1" -> {
                    binding.portLinkCardOval.setBackgroundResource(R.drawable.shape_port_link1_oval)
                    binding.portLinkCardView.setBackgroundResource(R.drawable.shape_port_link1_round_p8)
                }

                "2" -> {
                    binding.portLinkCardOval.setBackgroundResource(R.drawable.shape_port_link2_oval)
                    binding.portLinkCardView.setBackgroundResource(R.drawable.shape_port_link2_round_p8)
                }

                "3" -> {
                    binding.portLinkCardOval.setBackgroundResource(R.drawable.shape_port_link3_oval)
                    binding.portLinkCardView.setBackgroundResource(R.drawable.shape_port_link3_round_p8)
                }

                "4" -> {
                    binding.portLinkCardOval.setBackgroundResource(R.drawable.shape_port_link4_oval)
                    binding.portLinkCardView.setBackgroundResource(R.drawable.shape_port_link4_round_p8)
                }

                "5" -> {
                    binding.portLinkCardOval.setBackgroundResource(R.drawable.shape_port_link5_oval)
                    binding.portLinkCardView.setBackgroundResource(R.drawable.shape_port_link5_round_p8)
                }

                "6" -> {
                    binding.portLinkCardOval.setBackgroundResource(R.drawable.shape_port_link6_oval)
                    binding.portLinkCardView.setBackgroundResource(R.drawable.shape_port_link6_round_p8)
                }

                else -> {
                    binding.portLinkCardOval.setBackgroundResource(R.drawable.shape_port_link3_oval)
                    binding.portLinkCardView.setBackgroundResource(R.drawable.shape_port_link3_round_p8)
                }
            }
        }
    }

    /**
     * Items count as the same when their ids match, and as unchanged when Link's equals holds,
     * which decides between a move and a rebind.
     */
    class LinkDiffCallback : DiffUtil.ItemCallback<Link>() {
        override fun areItemsTheSame(oldItem: Link, newItem: Link): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Link, newItem: Link): Boolean {
            return oldItem == newItem
        }
    }
}
