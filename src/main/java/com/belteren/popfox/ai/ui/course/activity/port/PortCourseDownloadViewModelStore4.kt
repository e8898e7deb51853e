/*
 * A function object that hands back the activity's ViewModelStore on each call, for code that
 * takes a store supplier.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PortCourseDownloadViewModelStore4(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
