/*
 * Holds one aliOssTemplate string, which is empty unless given.
 */
package com.belteren.popfox.ai.logic.model

data class PrivateFilePlayerModel(
    val aliOssTemplate: String = ""
)
