/*
 * A function object that returns the activity's default ViewModelProvider.Factory each time it is
 * invoked, for code that takes a factory supplier.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PortCourseDownloadViewModelFactory3(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
