/*
 * Pages the album detail into two fixed pages: position 0 is a long image (view type 17) and
 * position 1 is a two-column grid of courses (view type 1). The grid page wraps the same course
 * list in a new AlbumDetailAdapter on each bind. The image page loads whatever URL setImageUrl
 * last stored, so that setter has to run before the image page is bound.
 */
package com.belteren.popfox.ai.ui.light.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.databinding.ItemLongImgBinding
import com.belteren.popfox.ai.databinding.ItemSpaceBinding
import com.belteren.popfox.ai.databinding.ItemVpRecyclerviewBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.ui.common.holder.LongImageViewHolder
import com.belteren.popfox.ai.ui.common.holder.SpaceViewHolder
import com.belteren.popfox.ai.ui.common.holder.VPRecyclerViewViewHolder
import com.belteren.popfox.ai.ui.common.view.ItemDecoration

import java.util.ArrayList

class AlbumDetailViewPagerAdapter(
    private val dataList: ArrayList<CourseModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when the image page binds; setImageUrl does not trigger a rebind, so the URL must
     * be set before that bind or be followed by a notify call.
     */
    private var image = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                VPRecyclerViewViewHolder(
                    ItemVpRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            17 -> {
                LongImageViewHolder(
                    ItemLongImgBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> {
                // Fallback for any other type; getItemViewType gives -1 only past position 1,
                // which the fixed count of 2 never reaches.
                SpaceViewHolder(
                    ItemSpaceBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LongImageViewHolder -> {
                holder.binding.itemLongImg.run {
                    load(image)
                }

            }

            is VPRecyclerViewViewHolder -> {
                // A new inner adapter is built on every bind but shares the dataList reference, so
                // changes to the list appear once this page is rebound.
                val adapter = AlbumDetailAdapter(dataList)
                holder.binding.recyclerView.run {
                    // The column count of 2 here is what lays the courses out in two columns.
                    layoutManager = GridLayoutManager(PopfoxApplication.context, 2)
                    setHasFixedSize(true)
                    // The decoration is added only when none exists, so rebinding the same holder
                    // does not stack extra spacing.
                    if (holder.binding.recyclerView.itemDecorationCount == 0) {
                        addItemDecoration(ItemDecoration(2, 5f))
                    }
                    this.adapter = adapter
                }

            }
        }
    }


    override fun getItemCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                17
            }

            1 -> {
                1
            }

            else -> {
                -1
            }
        }
    }

    fun setImageUrl(imageUrl: String) {
        image = imageUrl
    }

}
