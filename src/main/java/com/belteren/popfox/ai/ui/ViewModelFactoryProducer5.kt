/*
 * Returns the activity's default ViewModel factory each time it is invoked, serving as a
 * factory-producer function for ViewModel lookups.
 */
package com.belteren.popfox.ai.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer5(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
