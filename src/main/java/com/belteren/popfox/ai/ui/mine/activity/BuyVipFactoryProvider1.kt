/*
 * Returns the activity's default ViewModelProvider.Factory as a zero-argument function, the shape
 * a lazy view-model lookup takes for its factory.
 */
package com.belteren.popfox.ai.ui.mine.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class BuyVipFactoryProvider1(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    /**
     * Read at each call, so the activity is not touched until the factory is needed.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
