/*
 * A data class with defaults for every field: empty strings, type 0 and shareType 1.
 */
package com.belteren.popfox.ai.logic.model

/**
 * Only img is a var, so it can change after construction.
 */
data class H5Model(
        val type: Int = 0,
        val courseId: String = "",
        val courseName: String = "",
        val activityId: String = "",
        var img: String = "",
        val url: String = "",
        val shareType: Int = 1,
        val id: String = "",
        val title: String = "",
        val desc: String = "",
        val imageUrl: String = "",
        val jumpValue: String = ""
)
