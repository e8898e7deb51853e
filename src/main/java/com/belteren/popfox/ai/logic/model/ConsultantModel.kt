package com.belteren.popfox.ai.logic.model

/**
 * Every field has a default, so a no-argument instance is disabled, with empty strings and no
 * functions.
 */
data class ConsultantModel(
    val enabled: Boolean = false, //是否启用
    val function: List<String> = listOf(),//功能
    val id: String = "",//ID
    val name: String = "",//姓名
    val nickname: String = "",//昵称
    val phoneNumber: String = "",//电话
    val position: String = "",//职位
    val wechatNumber: String = "",//微信号
    val wechatQrCode: String = "",//微信号二维码
)
