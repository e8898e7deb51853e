/*
 * Models an inviter reward response as plain data classes. Every constructor parameter has a
 * default, so each class can be built with no arguments. The nested classes group promotional
 * poster settings and the course entries.
 */
package com.belteren.popfox.ai.logic.model

data class InviterRewardModel(
    val startTime: String = "",
    val endTime: String = "",
    val frontCover: String = "",
    val bubbleGum: Long = 0,
    val shareBubbleGum: Int = 0, //剩余泡泡糖次数
    var shareGiveBubbleGum: Boolean = false, //分享送泡泡糖
    val welfareTwoConfig: WelfareTwoConfig = WelfareTwoConfig(),
    val inviterReward: Data = Data(),
    val item: MutableList<ItemModel<*>> = mutableListOf()
) {

    data class WelfareTwoConfig(
        val inviterPromotionalLongPicture: String = "",
        val inviterPromotionalPicture: String = "",
        val invitingIntroduction: String = "",
        var bubbleGum: Long = 0,
    )


    data class Data(
        val courseInfos: List<CourseModel> = emptyList()
    )


}
