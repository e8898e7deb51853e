/*
 * Single-method callback that signals success and carries no result data.
 */
package com.belteren.popfox.ai.ui.common.callback

interface DragCallback {
    fun onSuccess()
}
