/*
 * Supplier that returns the activity's ViewModelStore on each call, so ViewModels are scoped to
 * that activity.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
