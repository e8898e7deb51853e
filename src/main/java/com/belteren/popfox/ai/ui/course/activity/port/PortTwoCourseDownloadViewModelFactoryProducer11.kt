/*
 * Returns the activity's default ViewModel factory each time it is invoked, so it can serve as a
 * factory-producer function for ViewModel lookup.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class PortTwoCourseDownloadViewModelFactoryProducer11(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
