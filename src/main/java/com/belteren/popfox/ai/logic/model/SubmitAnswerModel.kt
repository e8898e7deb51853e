/*
 * Groups a course id, a lesson id and answer lists keyed by question id.
 */
package com.belteren.popfox.ai.logic.model

data class SubmitAnswerModel(
    /**
     * 系统课谱Id
     */
    val courseId: String,
    /**
     * 课件音频ID
     */
    val lessonId: String,
    /**
     * 答案 key：题目ID value：答案
     */
    val answers: HashMap<String, List<AnswerModel>>
)
