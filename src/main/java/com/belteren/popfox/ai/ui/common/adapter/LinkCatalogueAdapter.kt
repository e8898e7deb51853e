/*
 * Shows a fixed header row, one row per string in dataList and a fixed footer row in a
 * RecyclerView. getItemCount reserves two extra slots, and getItemViewType picks TOP for slot 0,
 * BOTTOM for the last slot and ITEM for the rest. onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder shifts the position back by one to read dataList. Header and
 * footer rows get no bound data, while item rows are styled by matching their string against four
 * fixed keys.
 */
package com.belteren.popfox.ai.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemLinkCatalogueBinding
import com.belteren.popfox.ai.databinding.ItemLinkCatalogueBottomBinding
import com.belteren.popfox.ai.databinding.ItemLinkCatalogueTopBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import java.util.ArrayList

class LinkCatalogueAdapter(private val dataList: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    companion object {
        /**
         * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they
         * only need to differ from each other.
         */
        const val TOP = 1
        const val ITEM = 2
        const val BOTTOM = 3
    }

    override fun getItemCount(): Int {
        //+2是头尾
        return dataList.size + 2
    }

    /**
     * With four strings the count is 6: slot 0 is TOP, slot 5 is BOTTOM and slots 1 to 4 are ITEM.
     * With an empty list, slot 1 is size + 1, so only TOP and BOTTOM appear.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TOP
            dataList.size + 1 -> BOTTOM
            else -> ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TOP or BOTTOM falls through to the item layout.
        val holder = when (viewType) {
            TOP -> {
                val binding = ItemLinkCatalogueTopBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                LinkCatalogueTopViewHolder(binding)
            }

            BOTTOM -> {
                val binding = ItemLinkCatalogueBottomBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                LinkCatalogueBottomViewHolder(binding)
            }

            else -> {
                val binding = ItemLinkCatalogueBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                LinkCatalogueViewHolder(binding)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Slots 0 and size + 1 have no backing string, so they get an empty string instead of
        // indexing dataList; slot 3 reads dataList[2].
        val isNull = position >= dataList.size + 1 || position == 0
        val data = if (isNull) "" else dataList[position - 1]
        when (holder) {
            is LinkCatalogueBottomViewHolder -> {}
            is LinkCatalogueTopViewHolder -> {
            }

            is LinkCatalogueViewHolder -> {
                // The line is made visible on every bind because the "item4" case hides it and
                // holders are reused. A string other than the four keys matches no case, so the
                // image and number stay as last set on this holder.
                holder.binding.itemLinkCatalogueLine.visible()
                when (data) {
                    "item1" -> {
                        // Each key shows the line drawable named for the next key, so "item1" gets
                        // the item2 line.
                        holder.binding.itemLinkCatalogueLine.setImageResource(R.drawable.ic_link_catalogue_item2_line)
                        holder.binding.itemLinkCatalogueImgBg.setImageResource(R.drawable.ic_link_catalogue_item1)
                        holder.binding.itemLinkCatalogueTv.text = "1"
                    }

                    "item2" -> {
                        holder.binding.itemLinkCatalogueLine.setImageResource(R.drawable.ic_link_catalogue_item3_line)
                        holder.binding.itemLinkCatalogueImgBg.setImageResource(R.drawable.ic_link_catalogue_item2)
                        holder.binding.itemLinkCatalogueTv.text = "2"
                    }

                    "item3" -> {
                        holder.binding.itemLinkCatalogueLine.setImageResource(R.drawable.ic_link_catalogue_item4_line)
                        holder.binding.itemLinkCatalogueImgBg.setImageResource(R.drawable.ic_link_catalogue_item3)
                        holder.binding.itemLinkCatalogueTv.text = "3"
                    }

                    "item4" -> {
                        // The "item4" row hides its line instead of setting an image on it.
                        holder.binding.itemLinkCatalogueLine.gone()
                        holder.binding.itemLinkCatalogueImgBg.setImageResource(R.drawable.ic_link_catalogue_item4)
                        holder.binding.itemLinkCatalogueTv.text = "4"
                    }
                }
            }
        }
    }

    inner class LinkCatalogueTopViewHolder(val binding: ItemLinkCatalogueTopBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LinkCatalogueViewHolder(val binding: ItemLinkCatalogueBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LinkCatalogueBottomViewHolder(val binding: ItemLinkCatalogueBottomBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }
}
