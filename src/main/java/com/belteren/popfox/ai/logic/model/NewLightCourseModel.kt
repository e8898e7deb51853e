/*
 * Mutable light-course ID, title, description and activity info; strings default to empty.
 */
package com.belteren.popfox.ai.logic.model

data class NewLightCourseModel(
    var courseId: String = "",
    var title: String = "",
    var desc: String = "",
    var activityInfo: ActivityInfoModel = ActivityInfoModel()
)
