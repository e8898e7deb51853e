/*
 * Holds course data for a "my courses" view as data classes in which every field has a default, so
 * each class can be built with no arguments. Both the recommendations and the paged list carry
 * Data items, and each item nests a system-course record with its first lesson. Data.showType is
 * the only var, so it can be changed after an item is built.
 */
package com.belteren.popfox.ai.logic.model

//我的课程
data class MyCourseModel(
    val courseRecommendations: List<Data> = emptyList(),
    val myCourseDataPageInfo: MyCourseDataPageInfo = MyCourseDataPageInfo()
) {
    /**
     * total is a separate count and is not derived from list.size.
     */
    data class MyCourseDataPageInfo(
        val list: List<Data> = emptyList(),
        val total: Int = 0
    )

    /**
     * This lessonLearned and the one in SystemCourseModel are separate fields that this code does
     * not keep in sync.
     */
    data class Data(
        val frontCover: String = "",
        val id: String = "",
        val includedCoursesAmount: Int = 0,
        val jumpType: String = "",
        val lessonCount: Int = 0,
        val lessonLearned: Int = 0,
        val name: String = "",
        val suggestions: String = "",
        val thumbnail: String = "",
        val systemCourseInfo: SystemCourseModel = SystemCourseModel(),
        val type: String = "",
        var showType: String = ""
    )

    /**
     * firstLessonInfo and courseConsultant default to instances built from their own defaults.
     */
    data class SystemCourseModel(
        val cashBack: Boolean = false,
        val hasStudyPlan: Boolean = false,
        val classify: String = "",
        val firstLessonInfo: SystemCourseLessonInfo = SystemCourseLessonInfo(),
        val lessonLearned: Int = 0,
        val levelId: String = "",
        val levelName: String = "",
        val levelVerticalScreen: Boolean = false,
        val no: String = "",
        val noId: String = "",
        val levelAbbreviation: String = "",
        val numberOfUnlockedLessons: Int = 0,
        val startTime: String = "",
        val status: String = "",
        val unlockMethod: String = "",
        val courseConsultant: ConsultantModel = ConsultantModel()
    )

    /**
     * serialNumber is stored as a String, not a number.
     */
    data class SystemCourseLessonInfo(
        val id: String = "",
        val module: String = "",
        val name: String = "",
        val serialNumber: String = "",
        val unit: String = ""
    )
}
