/*
 * Wraps an activity as a no-argument function that returns its default ViewModel factory on each
 * call.
 */
package com.belteren.popfox.ai.ui.course.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProducerTwo(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
