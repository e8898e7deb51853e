/*
 * Pairs a cover file with a start offset in seconds, which defaults to zero.
 */
package com.belteren.popfox.ai.logic.model

data class Branch(
    val frontCoverFileInfo: FileInfo = FileInfo(),
    val startTimeSecond: Int = 0
)
