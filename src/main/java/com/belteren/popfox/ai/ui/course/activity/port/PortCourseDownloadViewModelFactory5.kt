/*
 * A function object that hands back the activity's default ViewModelProvider.Factory on each call,
 * for code that takes a factory supplier.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PortCourseDownloadViewModelFactory5(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
