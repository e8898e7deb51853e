/*
 * Hooks for the start, failure and finish of a load.
 */
package com.belteren.popfox.ai.ui.common.callback

interface RequestLifecycle {
    fun startLoading()
    fun loadFailed(msg: String?)
    fun loadFinished()
}
