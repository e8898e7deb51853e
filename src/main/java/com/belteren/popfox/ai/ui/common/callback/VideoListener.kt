/*
 * Single-method callback fired when playback start is clicked.
 */
package com.belteren.popfox.ai.ui.common.callback

interface VideoListener {
    fun onClickStart()
}
