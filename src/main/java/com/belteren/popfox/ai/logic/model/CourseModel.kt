/*
 * Holds one course entry as plain data; every field has a default, so any subset can be given when
 * building it.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

/**
 * Only the two prices and isCheck are var and can change after construction; both prices stay null
 * unless set.
 */
data class CourseModel(
    val free: Boolean = false,
    val cashBack: Boolean = false,
    val id: String = "",
    val includedCoursesAmount: Int = 0,
    val jumpType: String = "",
    val locked: Boolean = false,
    val name: String = "",
    /**
     * 原价
     * */
    var originalPrice: BigDecimal? = null,
    /**
     * 售价
     * */
    var sellingPrice: BigDecimal? = null,
    val thumbnail: String = "",
    val squareThumbnail: String = "",
    val frontCover: String = "",
    val top: Boolean = false,
    val vipCourse: Boolean = false,
    val type: String = "",
    val views: String = "",
    // 课程id
    val systemCourseId: String = "",
    val suggestions: String = "",
    var isCheck: Boolean = false,
    val have: Boolean = false
)
