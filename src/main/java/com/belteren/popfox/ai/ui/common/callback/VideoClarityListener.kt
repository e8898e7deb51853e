/*
 * Callback with one handler for each of three clarity choices.
 */
package com.belteren.popfox.ai.ui.common.callback

interface VideoClarityListener {
    fun onBDClickListener()

    fun onHDClickListener()

    fun onSDClickListener()
}
