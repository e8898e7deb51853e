/*
 * Gives lazy access to an activity's default ViewModel factory, so the lookup waits until invoke
 * runs.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class LinkAccompanyingReadingActivityDefaultFactory3(
    private val viewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The activity's property is queried again on every invocation.
        return viewModels.defaultViewModelProviderFactory
    }
}
