/*
 * Subtitle text with a default font size and scroll speed, both zero unless given.
 */
package com.belteren.popfox.ai.logic.model

data class PromptSubtitle(
    val text:String="",
    val defaultFontSize:Int=0,
    val defaultScrollSpeed:Int=0)
