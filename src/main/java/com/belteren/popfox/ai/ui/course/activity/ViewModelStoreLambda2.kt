/*
 * Function object that returns the given activity's ViewModelStore, which scopes view models to
 * that activity.
 */
package com.belteren.popfox.ai.ui.course.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda2(private val activity: ComponentActivity) : () -> ViewModelStore  {
    override fun invoke(): ViewModelStore  = activity.getViewModelStore()
}
