package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

/**
 * The amount is a BigDecimal so sums stay exact; with every field defaulted, an empty instance
 * means zero amount, cannot apply, not participated.
 */
data class CashBackModel(
    val applyTime: String = "",  // 申请现金返现的时间
    val calendarHeaderImage: String = "",  // 日历标题图片地址
    val canApply: Boolean = false,  // 是否可以参与现金返现
    val cashBackAmount: BigDecimal = BigDecimal(0),  // 现金返现金额
    val cashBackStatus: String = "",  // 现金返现状态
    val cashBackTime: String = "",  // 现金返现到账时间
    val deadline: Int = 0,  // 截止时间
    val id: String = "",  // ID
    val participated: Boolean = false,  // 是否已经参与
    val introduction: List<String> = emptyList(),  // 引言说明
    val name: String = "",  // 项目名称
    val reasonForRefusal: String = "",  // 拒绝原因
    val requiredCheckIn: Int = 0,  // 所需签到次数
    val rule: List<String> = emptyList(),  // 规则说明
)
