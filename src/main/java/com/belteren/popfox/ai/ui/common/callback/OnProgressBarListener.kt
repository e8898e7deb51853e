/*
 * Callback reporting progress as a current value against its maximum.
 */
package com.belteren.popfox.ai.ui.common.callback

interface OnProgressBarListener {
    fun onProgressChange(current: Int, max: Int)
}
