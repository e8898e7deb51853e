/*
 * Returns the given activity's ViewModelStore each time it is invoked, so view models are kept in
 * that activity's store.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda2(
    private val viewModelsActivity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModelsActivity.viewModelStore
}
