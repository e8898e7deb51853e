// Stand-in for UMVerify's custom-view delegate (one-click login service, not served).
package com.umeng.umverify.view

import android.content.Context
import android.view.View

abstract class UMAbstractPnsViewDelegate {
    var rootView: View? = null
        private set

    val context: Context? get() = rootView?.context

    fun setRootView(view: View) {
        rootView = view
        onViewCreated(view)
    }

    fun findViewById(id: Int): View =
        rootView?.findViewById(id) ?: throw IllegalStateException("Auth page view not created")

    abstract fun onViewCreated(view: View)
}
