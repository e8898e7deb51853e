/*
 * Zero-argument function object that returns the held activity's ViewModelStore each time it is
 * invoked, fetching it from the activity on every call.
 */
package com.belteren.popfox.ai.ui.light.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreFunction12(private val activity: ComponentActivity): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
