/*
 * Groups the fields for one course entry: ids, names, cover, lock state, level and flags. Each has
 * a default, so any subset can be passed.
 */
package com.belteren.popfox.ai.logic.model

/**
 * Strings default to empty rather than null, so an unset value appears as empty text.
 */
data class CourseJumpModel(
    val jumpType: String = "",
    val id: String = "",
    val name: String = "",
    val frontCover: String = "",
    val locked: Boolean = false,
    val type: Int = 0,
    val levelId: String = "",
    val levelName: String = "",
    val unlockMethod: String = "",
    val isFromExpand: Boolean = false,
    val cashBack: Boolean = false,
    val classify: String = "",
    val hasStudyPlan: Boolean = false,
    val lessonId: String = "",
    val levelVerticalScreen: Boolean = false,
    val courseType: String = "",
    val consultationType: Int = 0,
    val groupId: Int = 0
)
