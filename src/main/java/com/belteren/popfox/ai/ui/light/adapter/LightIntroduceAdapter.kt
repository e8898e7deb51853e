/*
 * Shows a course introduction list in a RecyclerView: one header row with title, description, a
 * flash-sale countdown and a coupon button, followed by image rows, with a spacer row for any
 * other item type. getItemViewType maps each ItemModel's type string to a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it from the item's
 * data. A single adapter-wide CountDownTimer drives the countdown digits through a flash-sale
 * binding that the header holder sets up when it is created. The owner must call
 * setOnItemClickListener before a coupon tap and onAdapterDestroy to stop the timer.
 */
package com.belteren.popfox.ai.ui.light.adapter

import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemImgDefaultBinding
import com.belteren.popfox.ai.databinding.ItemLightIntroduceHeadBinding
import com.belteren.popfox.ai.databinding.ItemSpaceBinding
import com.belteren.popfox.ai.databinding.LayoutFlashSaleBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.NewLightCourseModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.helper.CountDownTimerHelper
import com.belteren.popfox.ai.ui.common.holder.SpaceViewHolder
import com.belteren.popfox.ai.util.GlobalUtil

import java.text.SimpleDateFormat
import java.util.Locale

class LightIntroduceAdapter(private val dataList: ArrayList<ItemModel<*>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only one countdown runs at a time; startTimer cancels the previous one and onAdapterDestroy
     * stops it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set from the last activity entry of type "2" seen while binding, and attached as the view
     * tag when the coupon is tapped.
     */
    private var couponId: String = ""

    companion object {
        const val HEAD = 1
        const val IMAGE = 2
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Any type other than "head" or "image" maps to -1, which onCreateViewHolder turns into a
     * spacer row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position].type) {
            "head" -> {
                HEAD
            }

            "image" -> {
                IMAGE
            }

            else -> {
                -1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEAD -> {
                val headBinding = ItemLightIntroduceHeadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeadViewHolder(headBinding)
            }

            IMAGE -> {
                val imageItemImgDefaultBinding = ItemImgDefaultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ImageViewHolder(imageItemImgDefaultBinding)
            }

            else -> {
                val spaceBinding = ItemSpaceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SpaceViewHolder(spaceBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeadViewHolder -> {
                // The cast assumes every "head" item carries a NewLightCourseModel; other data
                // throws ClassCastException here.
                val headModel = dataList[position].data as NewLightCourseModel
                holder.binding.courseIntroduceTv.text = headModel.title
                holder.binding.courseIntroduceDesc.text = headModel.desc
                // The tag is read from couponId at tap time, not at bind time, so a later bind
                // changes which id the listener receives.
                holder.binding.courseCoupon.setOnClickListener {
                    it.tag = couponId
                    onItemClickListener.onItemClick(it, position)
                }
                val activityInfo = headModel.activityInfo
                if (activityInfo.isNotEmpty()) {
                    // Type "1" entries start the flash-sale countdown and type "2" entries show
                    // the coupon; entries of other types are skipped.
                    activityInfo.forEach { info ->
                        if (info.type == "1") {
                            visible(holder.binding.courseDivide)
                            visible(holder.binding.activityGroup)
                            startTimer(holder, info.endTime)
                            holder.binding.courseLimitDiscounts.text = info.label
                            holder.binding.courseDiscountPrice.text = info.salesPrice.toString()
                        } else if (info.type == "2") {
                            visible(holder.binding.courseDivide)
                            visible(holder.binding.courseCoupon)
                            couponId = info.id
                            holder.binding.courseCoupon.text = info.name
                            // The background shows whether the coupon has already been received.
                            if (info.received) {
                                holder.binding.courseCoupon.setBackgroundResource(R.drawable.ic_course_coupon_receive)
                            } else {
                                holder.binding.courseCoupon.setBackgroundResource(R.drawable.ic_course_coupon_un_receive)
                            }
                        }
                    }
                } else {
                    // With no activity entries, the divider, coupon and flash-sale group are all
                    // hidden.
                    gone(holder.binding.courseDivide)
                    gone(holder.binding.courseCoupon)
                    gone(holder.binding.activityGroup)
                }
            }

            is ImageViewHolder -> {
                val img = dataList[position].data as String
                // Clearing the old target first stops a slow earlier load from landing in a
                // recycled row after the new image is requested.
                Glide.with(holder.binding.itemImg.context).clear(holder.target)
                holder.target = Glide.with(holder.binding.itemImg.context).load(img)
                    .placeholder(R.drawable.ic_placeholder_img_16_9)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            holder.binding.itemImg.setImageDrawable(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            holder.binding.itemImg.setImageDrawable(placeholder)
                        }
                    })
            }
        }
    }

    inner class ImageViewHolder(val binding: ItemImgDefaultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so the next bind of this holder can cancel its pending request.
         */
        var target: CustomTarget<Drawable>? = null
    }

    inner class HeadViewHolder(val binding: ItemLightIntroduceHeadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The flash-sale views are bound from the header root and stored on the adapter, so
            // the timer always writes to the most recently created header.
            flashSaleBinding = LayoutFlashSaleBinding.bind(binding.root)
        }
    }

    private lateinit var flashSaleBinding: LayoutFlashSaleBinding
    private fun startTimer(holder: HeadViewHolder, endTime: String) {
        // Cancelling before replacing keeps two timers from writing to the same digits.
        timer?.cancel()
        timer = null
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // SimpleDateFormat.parse throws ParseException when the text does not start with a date in
        // this pattern.
        val date = sdf.parse(endTime)
        // A null date leaves timer null, so the safe call below starts nothing.
        if (date != null) {
            // The duration is end time minus now in milliseconds, ticking every 1000 ms; the list
            // holds day, hours, minute and second in that order.
            timer =
                CountDownTimerHelper(date.time - System.currentTimeMillis(), 1000) { remaining ->
                    val list = GlobalUtil.dayAndHoursAndMinuteAndSecond(remaining)
                    val day = list[0]
                    val hours = list[1]
                    val minute = list[2]
                    val second = list[3]
                    logD("time:${date.time},day:$day,hour:$hours,minute:$minute,second:$second")
                    // 更新天数
                    flashSaleBinding.tvDayNum.text = if (day < 10) "0${day}" else day.toString()
                    // 更新小时
                    flashSaleBinding.tvHoursNum.text =
                        if (hours < 10) "0${hours}" else hours.toString()
                    // 更新分钟
                    flashSaleBinding.tvMinuteNum.text =
                        if (minute < 10) "0${minute}" else minute.toString()
                    // When every field reaches zero the whole flash-sale group is hidden.
                    if (day == 0L && hours == 0L && minute == 0L && second == 0L) {
                        gone(holder.binding.activityGroup)
                    }
                }
        }
        timer?.start()
    }


    /**
     * Must be set before a coupon tap, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Call when the owning screen is torn down so the countdown stops updating views.
     */
    fun onAdapterDestroy() {
        timer?.cancel()
        timer = null
    }
}
