/*
 * Declares a data class whose properties all have defaults, so it can be built with no arguments.
 */
package com.belteren.popfox.ai.logic.model

/**
 * Only completed, unlocked and unlockDate are var, so they alone can change after construction.
 */
data class LinksModel(
    val frontCover: String = "",
    val id: String = "",
    val links: List<Link> = listOf(),
    val name: String = "",
    var completed: Boolean = false,
    val versionCode: Long = 0L,
    val classify: String = "",
    val stars: Int = 0,
    var unlocked: Boolean = false,
    var unlockDate: String = ""
)
