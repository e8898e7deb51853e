/*
 * Wraps an activity as a function type, returning its default ViewModel factory whenever invoked
 * rather than caching it.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供 Activity 默认的 ViewModel 工厂
 */
class LinkDubbingViewModelFactoryProvider3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
