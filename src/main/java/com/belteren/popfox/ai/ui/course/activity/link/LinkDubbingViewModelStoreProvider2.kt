/*
 * Adapts an activity into a function returning its ViewModelStore, read from the activity at each
 * call.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LinkDubbingViewModelStoreProvider2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
