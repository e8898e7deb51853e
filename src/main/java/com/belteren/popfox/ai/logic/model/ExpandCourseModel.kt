/*
 * Default-valued data classes for the expanded course page: background images, grouped courses,
 * classify entries and a list of typed items. Every property has a default, so each class can be
 * built with no arguments.
 */
package com.belteren.popfox.ai.logic.model

/**
 * @Desc 课程更多数据模型
 */
data class ExpandCourseModel(
    val backgroundImageConfiguration: BackgroundImageConfig = BackgroundImageConfig(),
    val classifyCourses: ClassifyCourses = ClassifyCourses(),
    val classifies: Classifies = Classifies(),
    val item: MutableList<Item<*>> = arrayListOf(),
) {

    data class BackgroundImageConfig(
        val bubbleHutBackgroundImage: String = "",
        val topBackgroundImage: String = "",
    )

    /**
     * Holds a payload of any type T with a string type tag; data and backImg may stay null.
     */
    data class Item<T>(
        var type: String = "",
        var data: T? = null,
        var backImg: BackgroundImageConfig? = null
    )

    data class ClassifyCourses(
        val data: List<Data> = emptyList(),
        val type: String = "",
    )

    data class Classifies(
        val data: List<Classify> = emptyList(),
        val type: String = "",
    )

    data class Data(
        val courses: List<CourseModel> = emptyList(),
        val id: String = "",
        val type: String = "",
        val title: String = "",
        val jumpType: String = "",
    )
}
