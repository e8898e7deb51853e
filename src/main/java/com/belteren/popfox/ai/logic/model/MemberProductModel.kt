/*
 * Describes one membership product, keeping original and selling prices as BigDecimal, which
 * default to zero, plus service, mini-program path and image details.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

/**
 * Only checked is a var; as a constructor property it counts in equals and hashCode, so toggling
 * it changes equality.
 */
data class MemberProductModel(
    val hmsIapProductId: String="",
    val id: String="",
    val memberRightsAndInterestsList: List<MemberRightsAndInterests> = listOf(),
    val membershipType: String="",
    val cardType: String="",
    val membershipCardName: String="",
    val name: String="",
    val originalPrice: BigDecimal = BigDecimal(0),
    val recommended: Boolean=false,
    val sellingPrice: BigDecimal = BigDecimal(0),
    val status: String="",
    val customerAppletPath: String="",//打开小程序跳转到的路径
    val customerServiceName: String="",//专属客服企业名称
    val customerServiceQRCode: String="",//专属客服二维码编码
    val introductionImageList: List<String> = listOf(),//介绍图片列表
    var checked: Boolean = false,
)
