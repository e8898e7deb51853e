/*
 * Groups a title, description, image URL and link, each defaulting empty.
 */
package com.belteren.popfox.ai.logic.model

data class ShareModel(
    val desc: String = "", val imageUrl: String = "", val title: String = "", val url: String = ""
)
