/*
 * Immutable value with every field defaulted; both recording times start at zero and welcomeVideo
 * at a default WelcomeVideo.
 */
package com.belteren.popfox.ai.logic.model

data class ExamMaterial(
    val admissionTicketTemplatePicture: String = "",
    val examRules: List<String> = emptyList(),
    val id: String = "",
    val maximumRecordingTime: Int = 0,
    val minimumRecordingTime: Int = 0,
    val systemCourseId: String = "",
    val welcomeVideo: WelcomeVideo = WelcomeVideo()
)
