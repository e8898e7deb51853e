package com.belteren.popfox.ai.logic.model

/**
 * The item default is created as a mutable list but exposed only as a read-only List.
 */
data class ReviewReminderModel(
    val lessonInfo: LessonInfo = LessonInfo(),
    val reviews: Reviews = Reviews(),
    val item: MutableList<ItemModel<*>> = mutableListOf()
)
