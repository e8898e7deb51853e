/*
 * Holds one live entry as an immutable value; every property has a default, so LiveList() with no
 * arguments gives empty strings, zero duration and reserved false.
 */
package com.belteren.popfox.ai.logic.model

/**
 * Equality, hashCode and copy() cover all fifteen properties.
 */
data class LiveList(
    val anchorName: String = "",
    val description: String = "",
    val id: String = "",
    val jumpBackgroundImage: String = "",
    val jumpButtonBackgroundImage: String = "",
    val livingDuration: Int = 0,
    val livingEnd: String = "",
    val livingId: String = "",
    val livingStart: String = "",
    val miniProgramPath: String = "",
    val reservationCoverImage: String = "",
    val reserved: Boolean = false,
    val status: String = "",
    val targetUnlockCourseName: String = "",
    val theme: String = ""
)
