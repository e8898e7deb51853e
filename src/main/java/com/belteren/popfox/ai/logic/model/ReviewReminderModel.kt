package com.belteren.popfox.ai.logic.model

/**
 * item is filled by the Repository with the rows the screen shows.
 */
data class ReviewReminderModel(
    val lessonInfo: LessonInfo = LessonInfo(),
    val reviews: Reviews = Reviews(),
    val item: MutableList<ItemModel<*>> = mutableListOf()
)
