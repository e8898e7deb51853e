/*
 * Renders the order-confirmation list from mixed ItemModel entries whose view types and holders
 * come from RecyclerViewHelper. onBindViewHolder branches on the holder class and casts the
 * entry's data to the model that holder displays: an address, one of three order-info shapes, or
 * the payment modes. When isToBePaid is true, the address and coupon groups get no click handlers,
 * while the teaching-aid and payment-mode handlers are attached either way. Coupon and
 * payment-mode taps go to the listener set through setOnItemClickListener.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.AddressInfoModel
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.OrderInfo1
import com.belteren.popfox.ai.logic.model.OrderInfo2
import com.belteren.popfox.ai.logic.model.OrderInfo3
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.holder.AddressViewHolder
import com.belteren.popfox.ai.ui.common.holder.OrderInfo1ViewHolder
import com.belteren.popfox.ai.ui.common.holder.OrderInfo2ViewHolder
import com.belteren.popfox.ai.ui.common.holder.OrderInfo3ViewHolder
import com.belteren.popfox.ai.ui.common.holder.PayModeViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.ui.common.holder.UnAddressViewHolder
import com.belteren.popfox.ai.ui.mine.activity.AddressInfoActivity
import com.belteren.popfox.ai.ui.mine.activity.TeachingAidActivity
import com.belteren.popfox.ai.util.Tool

class ConfirmOrderAdapter(
    private val isToBePaid: Boolean,
    private val dataList: ArrayList<ItemModel<*>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * lateinit: a coupon or pay-mode tap before setOnItemClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The casts in onBindViewHolder rely on RecyclerViewHelper pairing each holder class with the
     * data type its entry carries.
     */
    override fun getItemViewType(position: Int): Int {
        return RecyclerViewHelper.getItemViewType(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHelper.getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder shown when there is no saved address; unless isToBePaid is set, tapping the
        // add-address group opens AddressInfoActivity from the application context.
        if (holder is UnAddressViewHolder) {
            if (!isToBePaid) {
                holder.binding.itemAddAddressInfoGroup.setOnClickListener {
                    AddressInfoActivity.start(PopfoxApplication.context)
                }
            }
        } else if (holder is AddressViewHolder) {
            val data = dataList[position].data as AddressInfoModel
            // Consignee and phone are joined with a space, and province, city and county with
            // slashes, so P, C and D render as "P/C/D".
            holder.binding.itemAddressInfoPerson.text = data.consignee + " " + data.phoneNumber
            holder.binding.itemAddressInfoCity.text =
                data.province + "/" + data.city + "/" + data.county
            holder.binding.itemAddressInfoStreet.text = data.address

            if (!isToBePaid) {
                holder.binding.itemAddressInfoStreetGroup.setOnClickListener {
                    AddressInfoActivity.start(PopfoxApplication.context)
                }
            }
        } else if (holder is OrderInfo1ViewHolder) {
            val data = dataList[position].data as OrderInfo1
            holder.binding.itemOrderInfoCourseName.text = data.name
            // The raw totalPrice gets a yen sign prefix with no formatting or rounding, so 99
            // becomes "¥99".
            holder.binding.itemOrderInfoCoursePrice.text = "¥"+data.totalPrice

            // With a coupon available, the coupon row shows the used coupon's face value as a
            // negative amount, so faceValue 10 gives "¥ -10". The tag tells the listener which
            // order-info shape raised the click.
            if (data.hasAvailableCoupon) {
                holder.binding.itemOrderInfoCourseCouponGroup.visible()
                holder.binding.itemOrderInfoCourseCoupon.gone()
                holder.binding.itemOrderInfoCourseCoupon.text = "已选最大优惠"
                holder.binding.itemOrderInfoCouponPrice.text = "¥ -"+data.couponUsed.faceValue
                if (!isToBePaid) {
                    holder.binding.itemOrderInfoCourseCouponGroup.setOnClickListener {
                        it.tag = "orderInfo1"
                        onItemClickListener.onItemClick(it, position)
                    }
                }
            } else {
                // With no coupon, the label gets the no-coupon text and the whole coupon group is
                // hidden.
                holder.binding.itemOrderInfoCourseCoupon.text = "无可用优惠券"
                holder.binding.itemOrderInfoCourseCouponGroup.gone()
            }
        } else if (holder is OrderInfo2ViewHolder) {
            val data = dataList[position].data as OrderInfo2
            holder.binding.itemOrderInfoCourseName.text = data.name
            holder.binding.itemOrderInfoCoursePrice.text = "¥"+data.totalPrice

            // The teaching-aid row appears only for a non-blank aid name, shown after the
            // teaching-aid label.
            if (data.teachingAid.name.isNotBlank()) {
                holder.binding.itemOrderInfoCourseGroup.visible()
                holder.binding.itemOrderInfoCourseDesc.text = "教具：${data.teachingAid.name}"
            } else {
                holder.binding.itemOrderInfoCourseGroup.gone()
            }
            // Attached whatever the row's visibility or isToBePaid; it passes the aid's name and
            // introduction to TeachingAidActivity.
            holder.binding.itemOrderInfoCourseGroup.setOnClickListener {
                TeachingAidActivity.start(PopfoxApplication.context, data.teachingAid.name, data.teachingAid.introduction)
            }

            if (data.hasAvailableCoupon) {
                holder.binding.itemOrderInfoCourseCouponGroup.visible()
                holder.binding.itemOrderInfoCourseCoupon.gone()
                holder.binding.itemOrderInfoCourseCoupon.text = "已选最大优惠"
                holder.binding.itemOrderInfoCouponPrice.text = "¥ -"+data.couponUsed.faceValue
                if (!isToBePaid) {
                    holder.binding.itemOrderInfoCourseCouponGroup.setOnClickListener {
                        it.tag = "orderInfo2"
                        onItemClickListener.onItemClick(it, position)
                    }
                }
            } else {
                holder.binding.itemOrderInfoCourseCoupon.text = "无可用优惠券"
                holder.binding.itemOrderInfoCourseCouponGroup.gone()
            }
        } else if (holder is OrderInfo3ViewHolder) {
            val data = dataList[position].data as OrderInfo3
            holder.binding.itemOrderInfoCourseName.text = data.name
            holder.binding.itemOrderInfoCoursePrice.text = "¥"+data.totalPrice

            // Holders are reused, so TextViews from an earlier bind are cleared before one
            // TextView per included course is added.
            holder.binding.itemOrderInfoCourseAlbum.removeAllViews()
            data.includedCourses.forEach {
                // Each course name gets a 14sp TextView in the black_200 color, created from the
                // application context.
                val view = TextView(PopfoxApplication.context)
                view.setTextColor(ContextCompat.getColor(PopfoxApplication.context, R.color.black_200))
                view.textSize = 14f
                view.text = it.name
                holder.binding.itemOrderInfoCourseAlbum.addView(view)

                if (data.hasAvailableCoupon) {
                    holder.binding.itemOrderInfoCourseCouponGroup.visible()
                    holder.binding.itemOrderInfoCourseCoupon.gone()
                    holder.binding.itemOrderInfoCourseCoupon.text = "已选最大优惠"
                    holder.binding.itemOrderInfoCouponPrice.text = "¥ -"+data.couponUsed.faceValue
                    if (!isToBePaid) {
                        holder.binding.itemOrderInfoCourseCouponGroup.setOnClickListener {
                            it.tag = "orderInfo3"
                            onItemClickListener.onItemClick(it, position)
                        }
                    }
                } else {
                    holder.binding.itemOrderInfoCourseCoupon.text = "无可用优惠券"
                    holder.binding.itemOrderInfoCourseCouponGroup.gone()
                }
            }
        } else if (holder is PayModeViewHolder) {
            // Payment options come from the global config model. Groups are only made visible
            // here, so a group whose pay type is missing keeps whatever visibility the layout or
            // an earlier bind gave it.
            val model = Tool.getConfigModel()
            if (model != null && model.payTypes.isNotEmpty()) {
                model.payTypes.forEach {
                    // Code "2" maps to the Wechat group, "3" to the Alipay group and "4" to the
                    // code group; any other value is ignored.
                    when (it) {
                        "2" -> {
                            holder.binding.itemPayModeWechatGroup.visible()
                            holder.binding.itemPayModeWechatGroup.setOnClickListener {
                                // The tap is reported first; then the three check boxes are set by
                                // hand so only the tapped option stays checked, like a radio
                                // group.
                                onItemClickListener.onItemClick(it, position)
                                holder.binding.itemPayModeCodeCheck.isChecked = false
                                holder.binding.itemPayModeAlipayCheck.isChecked = false
                                holder.binding.itemPayModeWechatCheck.isChecked = true
                            }
                        }
                        "3" -> {
                            holder.binding.itemPayModeAlipayGroup.visible()
                            holder.binding.itemPayModeAlipayGroup.setOnClickListener {
                                onItemClickListener.onItemClick(it, position)
                                holder.binding.itemPayModeCodeCheck.isChecked = false
                                holder.binding.itemPayModeAlipayCheck.isChecked = true
                                holder.binding.itemPayModeWechatCheck.isChecked = false
                            }
                        }

                        "4" -> {
                            holder.binding.itemPayModeCodeGroup.visible()
                            holder.binding.itemPayModeCodeGroup.setOnClickListener {
                                onItemClickListener.onItemClick(it, position)
                                holder.binding.itemPayModeCodeCheck.isChecked = true
                                holder.binding.itemPayModeAlipayCheck.isChecked = false
                                holder.binding.itemPayModeWechatCheck.isChecked = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers the single receiver for coupon taps, which arrive with the view tag set to
     * orderInfo1, orderInfo2 or orderInfo3, and for pay-mode taps, which arrive with the tapped
     * group view.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }
}
