/*
 * Wraps the activity's defaultViewModelProviderFactory in a no-argument function, read afresh on
 * every invoke call.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory9(private val owner: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = owner.defaultViewModelProviderFactory
}
