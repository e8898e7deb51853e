/*
 * Wraps a list of TimeInfo entries, empty by default.
 */
package com.belteren.popfox.ai.logic.model

/**
 * RhythmData holds one instance per hand.
 */
data class RhythmSeconds(
    val timeInfos:List<TimeInfo> = emptyList(),
)
