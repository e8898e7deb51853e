/*
 * Draws a study plan's check-in days as cards, one per ItemCheckInDetail, and picks the
 * background, lock, sugar, checked, repair and sugar bowl icons from the item's type and status
 * codes. Because holders are recycled, each bind starts from a locked look and then unlocks parts
 * according to the status. When the adapter was built with from equal to "dialog", the card whose
 * status is "3" and whose lessonId matches the given lessonId gets a bobbing hand pointer. A click
 * on that card removes the hand before the caller's listener runs.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemStudyPlanCheckInBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ItemCheckInDetail

class StudyPlanCheckInAdapter(
    private val dataList: List<ItemCheckInDetail>,
    private val from: String = "",
    private val lessonId: String = ""
) : RecyclerView.Adapter<StudyPlanCheckInAdapter.StudyPlanCheckInViewHolder>() {

    /**
     * Set by setOnItemClickListener and null until then; while it is null, clicks only do the hand
     * handling.
     */
    private var onItemClickListener: ((View, position: Int) -> Unit)? = null

    private val translateAnimation by lazy {
        // One lazily built animation is shared by every hand pointer: it moves the view from its
        // own position 40 pixels down along Y, with no X movement.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.ABSOLUTE,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.ABSOLUTE,
            40f
        ).apply {
            // Each way takes 500 ms, and the animation reverses and repeats forever, so the hand
            // keeps bobbing until clearAnimation is called.
            duration = 500
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    //位置回调
    fun setOnItemClickListener(listener: (View, position: Int) -> Unit) {
        this.onItemClickListener = listener
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StudyPlanCheckInViewHolder {
        val binding: ItemStudyPlanCheckInBinding =
            ItemStudyPlanCheckInBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StudyPlanCheckInViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StudyPlanCheckInViewHolder, position: Int) {
        //初始化默认状态未解锁
        holder.binding.itemStudyCheckInView.setBackgroundResource(R.drawable.shape_gray1500_round)
        holder.binding.itemStudyLock.visible()
        holder.binding.itemStudyCheckInSugar.gone()
        holder.binding.itemStudyChecked.gone()
        holder.binding.itemStudySugarBowl.gone()
        holder.binding.itemStudyRepair.gone()
        holder.binding.itemStudyHand.gone()
        // Clearing here stops a hand animation left running from the item this recycled holder
        // showed before.
        holder.binding.itemStudyHand.clearAnimation()

        val itemData = dataList[position]
        // The lambda captures itemData and position from this bind, so it reports the position the
        // row had when it was bound.
        holder.itemView.setOnClickListener {
            if (itemData.status == "3") {
                if (from == "dialog" && itemData.lessonId == lessonId) {
                    holder.binding.itemStudyHand.gone()
                    holder.binding.itemStudyHand.clearAnimation()
                }
            }
            onItemClickListener?.invoke(it, position)
        }

        // Any type other than "1" is treated as a stage reward card: the sugar bowl shows and the
        // title is a fixed text instead of the item name.
        if (itemData.type == "1") {
            holder.binding.itemStudyTitle.text = itemData.name
        } else {
            holder.binding.itemStudySugarBowl.visible()
            holder.binding.itemStudyTitle.text = "阶段奖励"
        }

        // Statuses other than "1", "2" and "3" keep the locked defaults set above; "1" adds the
        // checked mark, "2" the repair mark and "3" only the sugar.
        when (itemData.status) {
            "1" -> {
                holder.binding.itemStudyCheckInView.setBackgroundResource(R.drawable.shape_pink1800_round)
                holder.binding.itemStudyLock.gone()
                holder.binding.itemStudyCheckInSugar.visible()
                holder.binding.itemStudyChecked.visible()
            }

            "2" -> {
                holder.binding.itemStudyCheckInView.setBackgroundResource(R.drawable.shape_pink1800_round)
                holder.binding.itemStudyLock.gone()
                holder.binding.itemStudyCheckInSugar.visible()
                holder.binding.itemStudyRepair.visible()
            }

            "3" -> {
                holder.binding.itemStudyCheckInView.setBackgroundResource(R.drawable.shape_pink1800_round)
                holder.binding.itemStudyLock.gone()
                holder.binding.itemStudyCheckInSugar.visible()
                // Outside the dialog, the hand stays hidden from the reset at the top of this
                // method.
                if (from == "dialog") {
                    if (itemData.lessonId == lessonId) {
                        holder.binding.itemStudyHand.visible()
                        holder.binding.itemStudyHand.startAnimation(translateAnimation)
                    } else {
                        holder.binding.itemStudyHand.gone()
                        holder.binding.itemStudyHand.clearAnimation()
                    }
                }
            }
        }
    }

    inner class StudyPlanCheckInViewHolder(val binding: ItemStudyPlanCheckInBinding) :
        RecyclerView.ViewHolder(binding.root)
}
