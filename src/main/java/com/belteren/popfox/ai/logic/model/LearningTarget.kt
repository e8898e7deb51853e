/*
 * Holds a learning target's completion flag and link fields, all defaulted.
 */
package com.belteren.popfox.ai.logic.model

data class LearningTarget(val completed: Boolean = false, val linkId: String = "", val linkName: String = "")
