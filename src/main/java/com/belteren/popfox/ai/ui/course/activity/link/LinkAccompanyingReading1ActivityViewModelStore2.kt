/*
 * Wraps a ComponentActivity as a zero-argument function that returns its ViewModelStore on demand.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class LinkAccompanyingReading1ActivityViewModelStore2(
    private val viewModels: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The store is looked up on each call and is not held here.
        return viewModels.viewModelStore
    }
}
