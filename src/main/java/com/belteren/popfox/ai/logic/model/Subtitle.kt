/*
 * One subtitle line: its start and end in seconds, its text and a current-role flag.
 */
package com.belteren.popfox.ai.logic.model

data class Subtitle(
    /**
     * 开始时间秒数
     */
    val beginSeconds: Int = 0,
    /**
     * 结束时间秒数
     */
    val endSeconds: Int = 0,
    /**
     * 文字
     */
    val text: String = "",
    /**
     * 是否是当前人物角色
     */
    val currentRole: Boolean = false
)
