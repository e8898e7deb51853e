package com.belteren.popfox.ai.logic.model

/**
 * 搜索课程骨架
 */
data class SearchColumnModel(
    val courseColumnCourses:List<CourseModel> = emptyList()
)
