/*
 * Lists the lessons of a course, giving each row an ownership or trial state icon, a clock-in
 * button and a playing animation. The state comes from have, haveATryType, completed, clockedIn
 * and cashBack, and isCheck then decides whether the state view or the animation is visible.
 * Clicks on a row and on its clock-in button both go to the single OnItemClickListener with the
 * bound position. The listener therefore has to tell them apart by the clicked view, and it must
 * be set before any click.
 */
package com.belteren.popfox.ai.ui.light.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemCourseCatalogBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Lesson
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

import java.util.ArrayList

/**
 * cashBack is public and read only at bind time, so changing it takes effect only after the rows
 * are rebound.
 */
class CourseCatalogAdapter(private val dataList: ArrayList<Lesson>, var cashBack: Boolean) :
    RecyclerView.Adapter<CourseCatalogAdapter.CourseCatalogViewHolder>() {

    /**
     * Must be set through setOnItemClickListener before the first click; reading the unset
     * lateinit from a click handler throws.
     */
    private lateinit var onItemClickListener: OnItemClickListener


    inner class CourseCatalogViewHolder(val binding: ItemCourseCatalogBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseCatalogViewHolder {
        return CourseCatalogViewHolder(
            ItemCourseCatalogBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CourseCatalogViewHolder, position: Int) {

        val bean = dataList[position]

        holder.binding.itemCourseCatalogTitle.run {
            text = bean.name
        }

        // Hidden first so that only owned, completed lessons with cashBack enabled show the
        // button, even in a recycled row.
        gone(holder.binding.itemClockedIn)
        if (bean.have) {
            holder.binding.itemCourseCatalogState.setText("")
            // Example: a completed lesson with cashBack on and clockedIn false shows green "点击打卡"
            // text on the unclocked background, with the complete icon in the state view.
            if (bean.completed && cashBack) {
                visible(holder.binding.itemClockedIn)
                if (bean.clockedIn) {
                    holder.binding.itemClockedIn.run {
                        text = "已打卡"
                        setTextColor(Color.parseColor("#C6C6C6"))
                        setBackgroundResource(R.drawable.shape_clocked_in)
                    }
                } else {
                    holder.binding.itemClockedIn.run {
                        text = "点击打卡"
                        setTextColor(Color.parseColor("#7AA51A"))
                        setBackgroundResource(R.drawable.shape_un_clocked_in)
                    }
                }
                holder.binding.itemCourseCatalogState.setBackgroundResource(R.drawable.ic_player_complete)
            } else if (bean.completed) {
                holder.binding.itemCourseCatalogState.setBackgroundResource(R.drawable.ic_player_complete)
            } else {
                holder.binding.itemCourseCatalogState.setBackgroundResource(R.drawable.ic_course_free)
            }
        } else {
            // Values other than "1", "2" and "3" leave the state view's text and background as the
            // previous bind of this holder set them.
            when (bean.haveATryType) {
                "1" -> {
                    holder.binding.itemCourseCatalogState.setText("")
                    if (bean.completed) {
                        holder.binding.itemCourseCatalogState.setBackgroundResource(R.drawable.ic_player_complete)
                    } else {
                        holder.binding.itemCourseCatalogState.setBackgroundResource(R.drawable.ic_course_free)
                    }
                }

                "2" -> {
                    holder.binding.itemCourseCatalogState.setBackgroundResource(R.drawable.ic_course_audition)
                    holder.binding.itemCourseCatalogState.run {
                        // haveATrytime is inserted as given, e.g. 5 shows "试听5min".
                        text = "试听${bean.haveATrytime}min"
                    }
                }

                "3" -> {
                    holder.binding.itemCourseCatalogState.run {
                        text = ""
                        setBackgroundResource(R.drawable.ic_course_catalog_lock)
                    }
                }
            }
        }
        // A checked row swaps the state view for the animation view; the clock-in button's
        // visibility is left as set above.
        when (bean.isCheck) {
            true -> {
                gone(holder.binding.itemCourseCatalogState)
                visible(holder.binding.lottieAnimView)
            }

            false -> {
                visible(holder.binding.itemCourseCatalogState)
                gone(holder.binding.lottieAnimView)
            }
        }

        holder.itemView.setOnClickListener {
            // position is captured when the row is bound, so it is the index as of that bind.
            onItemClickListener.onItemClick(it, position)
        }

        holder.binding.itemClockedIn.setOnClickListener {
            onItemClickListener.onItemClick(it, position)
        }


    }


    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        onItemClickListener = itemClickListener
    }


}
