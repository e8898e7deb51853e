/*
 * Declares a callback that takes the bytes written so far and the total length.
 */
package com.belteren.popfox.ai.ui.upload

/**
 * @ClassName ProgressListener
 */
interface ProgressListener {
    fun addProgressListener(currentLength: Long, totalLength: Long)
}
