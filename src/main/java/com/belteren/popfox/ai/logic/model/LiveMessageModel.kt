/*
 * Holds one live chat message: a body with sender and receiver parts, plus error code, error
 * message and id. Every field has a default, so no argument is required.
 */
package com.belteren.popfox.ai.logic.model

data class LiveMessageModel(
    val body: Body = Body(),
    val errorCode: String = "",
    val errorMessage: String = "",
    val id: String = ""
) {
    data class Body(
        val chatMessageType: String = "",
        val from: From = From(),
        val text: String = "",
        val time: String = "",
        val to: To = To(),
        val type: String = "",
        val eventType: String = "",
    )

    data class From(
        val headPortrait: String = "",
        val id: String = "",
        val nickname: String = "",
        val type: String = ""
    )

    /**
     * To repeats From's four fields as a separate type.
     */
    data class To(
        val headPortrait: String = "",
        val id: String = "",
        val nickname: String = "",
        val type: String = ""
    )
}
