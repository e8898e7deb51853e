/*
 * Holds a lesson's identifying text fields, each defaulting to an empty string.
 */
package com.belteren.popfox.ai.logic.model

data class FirstLessonInfo(
    val id: String = "",
    val module: String = "",
    val name: String = "",
    val serialNumber: String = "",
    val unit: String = ""
)
