/*
 * Describes one task group for a dayNumber, with its TaskContent items, the completed and unlocked
 * flags, reward and unlockPoints, and every field defaults to empty, false or zero.
 */
package com.belteren.popfox.ai.logic.model

data class TaskListModel(
    val completed: Boolean = false,
    val contents: List<TaskContent> = emptyList(),
    val dayNumber: Int = 0,
    val icon: String = "",
    val id: String = "",
    val name: String = "",
    val reward: Int = 0,
    val unlockPoints: Int = 0,
    val unlocked: Boolean = false
)
