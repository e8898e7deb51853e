/*
 * Immutable holder for an abbreviation, id and name, each defaulting to empty.
 */
package com.belteren.popfox.ai.logic.model

data class AbilityAssessmentModel(
    val abbreviation: String = "",
    val id: String = "",
    val name: String = ""
)
