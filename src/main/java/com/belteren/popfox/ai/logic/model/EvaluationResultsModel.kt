/*
 * Immutable value whose fields all have defaults, so it can be constructed with no arguments.
 */
package com.belteren.popfox.ai.logic.model

data class EvaluationResultsModel(
    val backgroundColor: String = "",
    val buttonImage: String = "",
    val evaluationResultsPictures: List<String> = emptyList(),
    val id: String = "",
    val lessonId: String = "",
    val name: String = "",
    val type: String = ""
)
