/*
 * Returns the owning activity's ViewModelStore on each invoke, as a no-argument function yielding
 * ViewModelStore.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStore6(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = owner.viewModelStore
}
