/*
 * A function object that returns the activity's ViewModelStore each time it is invoked, for code
 * that takes a store supplier.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PortCourseDownloadViewModelStore2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
