/*
 * Groups course columns, one tiny knowledge section and a mutable list of typed items. Every
 * property in these classes has a default, so each one can be built with no arguments, and a
 * missing field stays empty rather than null.
 */
package com.belteren.popfox.ai.logic.model

data class HomeVipModel(
    val courseColumns: List<CourseColumn> = emptyList(),
    val tinyKnowledgeSection: TinyKnowledgeSection = TinyKnowledgeSection(),
    val item: MutableList<Item<*>> = mutableListOf()
){
    /**
     * Pairs a type string with a payload of any type, so each entry in item can carry different
     * data; data stays null until it is set.
     */
    data class Item<T>(
        var type: String = "",
        var data: T? = null
    )

    data class CourseColumn(
        val courseColumnCourses: List<CourseModel> = emptyList(),
        val id: String = "",
        val plate: String = "",
        val style: String = "",
        val title: String = ""
    )

    data class TinyKnowledgeSection(
        val audioFile: AudioFile = AudioFile(),
        val contentType: String = "",
        val id: String = "",
        val knowledgeTitle: String = "",
        val littleTip: String = "",
        val publishTime: String = "",
        val thumbnail: String = "",
        val title: String = "",
        val videoFile: VideoFile = VideoFile(),
        var isStart: Boolean = false,
    )
}
