/*
 * Holds the data for one order as data classes: the top-level order plus nested discount, product,
 * refund and operator details. Every property has a default (zero amounts, empty strings, an empty
 * list or a default-built nested object), so an order can be created with no arguments at all.
 * Money fields use BigDecimal rather than floating point.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

/**
 * The generated equals and hashCode compare every constructor property. BigDecimal.equals also
 * compares scale, so an amount of 0 does not equal one of 0.00, and those two orders compare
 * unequal. The item list stays mutable behind a val, so adding to it changes the order's hashCode.
 */
data class OrderInfoModel(
    // 应付金额
    val amountsPayable: BigDecimal = 0.toBigDecimal(),
    // 是否有可用优惠券
    val hasAvailableCoupon: Boolean = false,
    // 使用的优惠券信息
    val couponUsed: CouponModelItem = CouponModelItem(),
    // 创建日期
    val createdDate: String = "",
    // 订单ID
    val id: String = "",
    // 订单编号
    val orderNumber: String = "",
    // 支付类型
    val payType: String = "",
    // 产品信息
    val productInfo: ProductInfo = ProductInfo(),
    // 退款信息
    val refundInformation: RefundInformation = RefundInformation(),
    // 订单状态
    val status: String = "",
    // 实际支付金额
    val theAmountActuallyPaid: BigDecimal = 0.toBigDecimal(),
    // 总价
    val totalPrice: BigDecimal = 0.toBigDecimal(),
    val discountInfo: DiscountInfo = DiscountInfo(),
    val deliveryAddressInfo: AddressInfoModel = AddressInfoModel(),
    val item: MutableList<ItemModel<*>> = mutableListOf()

) {
    // 折扣信息
    data class DiscountInfo(
        // 折扣后价格
        val discountedPrice: BigDecimal = 0.toBigDecimal()
    )
    // 产品信息
    data class ProductInfo(
        // 产品描述
        val description: String = "",
        // 产品ID
        val id: String = "",
        // 产品名称
        val name: String = "",
        // 课程ID
        val courseId: String = "",
        // 原价
        val originalPrice: BigDecimal = 0.toBigDecimal(),
        // 数量
        val quantity: Int = 0,
        // 售价
        val sellingPrice: BigDecimal = 0.toBigDecimal(),
        // 产品类型
        val type: String = "",
        // 教学辅助工具
        val teachingAid: TeachingAid = TeachingAid(),
        // 包含的课程
        val includedCourses: List<CourseInfo> = emptyList()

    )
    // 退款信息
    data class RefundInformation(
        // 退款金额
        val amount: BigDecimal = 0.toBigDecimal(),
        // 退款时间
        val datetime: String = "",
        // 退款方式
        val method: String = "",
        // 操作人信息
        val operatorInfo: SystemUserInfo = SystemUserInfo(),
        // 退款原因
        val reason: String = "",
        // 交易号
        val transactionNumber: String = ""
    )
    // 操作人信息
    data class SystemUserInfo(
        // 用户ID
        val id: String = "",
        // 电话号码
        val phoneNumber: String = "",
        // 用户名
        val username: String = ""
    )
}
