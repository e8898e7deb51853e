/*
 * Function object that returns the given activity's default ViewModel factory, usable wherever a
 * () -> ViewModelProvider.Factory is expected.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class LinkViewModelFactory1(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
