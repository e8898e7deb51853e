/*
 * Function value that returns the activity's default ViewModel provider factory, read from the
 * activity each time it is invoked rather than captured once.
 */
package com.belteren.popfox.ai.ui.mine.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class SpecialViewModelFactory7(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
