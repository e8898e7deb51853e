/*
 * Award activity data, nesting a task record that carries its own reward count, expiry time and
 * status.
 */
package com.belteren.popfox.ai.logic.model

data class AwardActivityModel(
    val bubbleGumRewards: Int = 0,
    val headFigure: String = "",
    val id: String = "",
    val taskInfo: TaskInfo = TaskInfo()
) {

    data class TaskInfo(
        val bubbleGumRewards: Int = 0,
        val expiredTime: String = "",
        val id: String = "",
        val status: String = ""
    )
}
