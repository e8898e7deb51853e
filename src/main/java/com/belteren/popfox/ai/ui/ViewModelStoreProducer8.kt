/*
 * Returns the activity's ViewModelStore on every call, acting as a store-producer function for
 * ViewModel lookups.
 */
package com.belteren.popfox.ai.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer8(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
