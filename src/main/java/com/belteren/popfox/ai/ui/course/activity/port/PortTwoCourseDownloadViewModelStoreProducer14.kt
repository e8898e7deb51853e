/*
 * Returns the activity's ViewModelStore each time it is invoked, so it can serve as a
 * store-producer function.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class PortTwoCourseDownloadViewModelStoreProducer14(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
