/*
 * Point with x and y coordinates and a checked flag, all var so callers can change them in place.
 */
package com.belteren.popfox.ai.logic.model

data class PointsModel(
    var x: Float = 0.0f,
    var y: Float = 0.0f,
    var checked: Boolean = false
)
