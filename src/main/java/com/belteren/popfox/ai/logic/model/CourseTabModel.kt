package com.belteren.popfox.ai.logic.model

/**
 * The course types shown as tabs on the Course tab, each opening a CourseTypeFragment of its type.
 */
data class CourseTabModel(
    val types: List<Type> = emptyList()
) {
    data class Type(
        val name: String = "",
        val type: String = ""
    )
}
