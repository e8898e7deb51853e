/*
 * Function object that returns the given activity's default ViewModelProvider factory whenever it
 * is invoked.
 */
package com.belteren.popfox.ai.ui.course.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory  {
    /**
     * Asks the activity on every call and keeps no copy.
     */
    override fun invoke(): ViewModelProvider.Factory  = activity.getDefaultViewModelProviderFactory()
}
