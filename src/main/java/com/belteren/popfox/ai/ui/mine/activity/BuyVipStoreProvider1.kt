/*
 * Returns the activity's ViewModelStore as a zero-argument function, so view models found through
 * it are scoped to this activity.
 */
package com.belteren.popfox.ai.ui.mine.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class BuyVipStoreProvider1(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), kotlin.jvm.functions.Function0<ViewModelStore> {
    /**
     * Read when called, not held at construction.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
