/*
 * Exposes the activity's ViewModelStore through a no-argument function that reads the property on
 * each invoke.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider6(val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
