/*
 * Holds a study report as nested data classes: each Data carries one LessonInfo, whose LinkInfo
 * entries hold InteractionRecord answers. Every property has a default, so any level can be built
 * with no arguments.
 */
package com.belteren.popfox.ai.logic.model

data class StudyReportModel(
    val list: List<Data> = listOf(),
    val studyReportItem: ArrayList<ArrayList<ItemModel<*>>> = arrayListOf(),
    val total: Int = 0,
) {
    data class ParamInfo(
        val lessonId: String = "",
        val levelId: String = "",
        val noId: String = "",
    )

    data class Data(
        val noId: String = "",
        val levelId: String = "",
        val lessonInfo: LessonInfo = LessonInfo(),
        val reviews: Reviews = Reviews(),
        val userHeadPortrait: String = "",
    )

    data class LessonInfo(
        val id: String = "",
        val completeTime: String = "",
        val courseName: String = "",
        val frontCover: String = "",
        val knowledgePoints: List<String> = listOf(),
        val linkInfos: List<LinkInfo> = listOf(),
        val name: String = "",
    )

    data class LinkInfo(
        val id: String = "",
        val interactionRecords: List<InteractionRecord> = listOf(),
        val name: String = "",
    )

    data class InteractionRecord(
        val answer: Answer = Answer(),
        val id: String = "",
        val linkId: String = "",
    )
}
