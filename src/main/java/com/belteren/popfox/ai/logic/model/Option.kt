/*
 * Data holder for one selectable choice; every field has a default, so a no-argument constructor
 * exists.
 */
package com.belteren.popfox.ai.logic.model

data class Option(
    var answer: Int = -1,
    var id: String = "",
    val content: String = "",
    val correctAnswer: Boolean = false,
    var isCheck: Boolean = false
)
