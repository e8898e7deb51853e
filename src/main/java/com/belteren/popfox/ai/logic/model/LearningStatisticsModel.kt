/*
 * Counts of classes, interactions and openings, each defaulting to zero.
 */
package com.belteren.popfox.ai.logic.model

data class LearningStatisticsModel(
    val cumulativeNumberOfClasses: Int = 0,
    val numberOfInteractions: Int = 0,
    val numberOfOpenings: Int = 0
)
