/*
 * Function object that returns the given activity's defaultViewModelProviderFactory each time it
 * is invoked, holding no state beyond the activity reference.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class LinkVideoVideoStyle1ViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
