/*
 * Models a course page as banner ads, course columns and classifications, plus a mutable list of
 * typed items; every field defaults to an empty string, list or section.
 */
package com.belteren.popfox.ai.logic.model

data class LightCourseModel(
    val bannerAds: BannerAds = BannerAds(),
    val courseColumns: CourseColumns = CourseColumns(),
    val classifies: Classifies = Classifies(),
    val item: MutableList<Item<*>> = mutableListOf(),
) {

    /**
     * The outer list is star-projected, so items can hold different data types, and readers must
     * cast data themselves.
     */
    data class Item<T>(
        var type: String = "",
        var data: T? = null,
    )

    data class BannerAds(
        val `data`: List<Data> = listOf(),
        val type: String = ""
    )

    data class Data(
        val adName: String = "",
        val id: String = "",
        val image: String = "",
        val jumpType: String = "",
        val value: String = ""
    )

    data class CourseColumns(
        val `data`: List<DataX> = listOf(),
        val type: String = ""
    )

    data class DataX(
        val courseColumnCourses: List<CourseModel> = listOf(),
        val id: String = "",
        val title: String = ""
    )

    data class Classifies(
        val `data`: List<Classify> = listOf(),
        val type: String = ""
    )
}
