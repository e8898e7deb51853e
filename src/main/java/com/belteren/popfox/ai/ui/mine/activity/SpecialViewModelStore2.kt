/*
 * Function value returning the activity's ViewModelStore when invoked, so ViewModels kept there
 * are scoped to that activity.
 */
package com.belteren.popfox.ai.ui.mine.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class SpecialViewModelStore2 (private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
