/*
 * Replaces "[/name]" markers in text with the emoji mapped to that name, in one regex pass.
 */
package com.belteren.popfox.ai.util

/**
 * 表情工具类：把文本中的 "[/名称]" 表情标记换成对应的 Emoji 字符，未知的标记保持原样
 */
object EmojiUtils {

    private val emojis = mapOf(
        "爱" to "\uD83D\uDE0D",
        "爱心" to "\u2764\uFE0F",
        "微笑" to "\uD83D\uDE42",
        "大笑" to "\uD83D\uDE04",
        "哭" to "\uD83D\uDE2D",
        "赞" to "\uD83D\uDC4D",
        "鼓掌" to "\uD83D\uDC4F",
        "玫瑰" to "\uD83C\uDF39"
    )

    /**
     * Captures everything between "[/" and "]" that contains no bracket: "[/赞]" captures "赞", and
     * a name missing from the map leaves the whole marker in place.
     */
    private val pattern = Regex("\\[/([^\\[\\]]+)]")

    fun getEmojiContent(content: String): String =
        pattern.replace(content) { emojis[it.groupValues[1]] ?: it.value }
}
