/*
 * Pairs a lesson id with a version code, defaulting to an empty string and zero.
 */
package com.belteren.popfox.ai.logic.model

data class CheckUpdate(
val lessonId: String = "",
val versionCode: Long = 0
)
