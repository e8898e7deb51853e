/*
 * Waits one second, then dismisses the progress dialog, re-enables the buttons and calls
 * compositeFinish.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import kotlinx.coroutines.delay

internal suspend fun LinkDubbingActivity.finishCompositeDelayed() {
    delay(1000)
    mProgressDialog?.dismiss()
    btnEnabled(true)
    compositeFinish()
}
