/*
 * Sums up a lesson by id, name, cover and completion time, each defaulting to empty.
 */
package com.belteren.popfox.ai.logic.model

data class LessonInfo(val completeTime: String = "", val frontCover: String = "", val id: String = "", val name: String = "")
