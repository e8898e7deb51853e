/*
 * Supplies the given activity's default ViewModelProvider.Factory each time it is invoked, as a
 * producer function for creating view models.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda3(
    private val viewModelsActivity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewModelsActivity.defaultViewModelProviderFactory
}
