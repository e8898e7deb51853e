/*
 * Card data: course names, course info and live-lesson settings, each with a default.
 */
package com.belteren.popfox.ai.logic.model

data class NewCardModel(
    val courseNames: List<HomeModel.CourseName> = emptyList(),
    val coursesInfo: List<HomeModel.NewCoursesInfo> = emptyList(),
    val homeLiveLessonConfiguration: HomeLiveLessonConfiguration = HomeLiveLessonConfiguration()
)
