/*
 * Hides the soft keyboard and reports keyboard height changes for an activity. Registering adds a
 * global layout listener to the content view and stores it in a view tag; unregistering reads that
 * tag back to remove the listener. The height is how far the window's visible frame falls short of
 * the root view's bottom, minus the shortfall measured at registration.
 */
package com.belteren.popfox.ai.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘工具类
 */
object KeyboardUtils {

    /** 监听器保存在 content 视图的 tag 中，以便解除注册 */
    private const val TAG_ON_GLOBAL_LAYOUT_LISTENER = -8

    /**
     * A single-method interface, so a Kotlin lambda can be passed as the listener.
     */
    fun interface OnSoftInputChangedListener {
        /** @param height 软键盘高度（px），收起时接近 0 */
        fun onSoftInputChanged(height: Int)
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(view: View) {
        // Flag 0 asks for no special hide behaviour; the view only supplies the window token.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 监听软键盘高度变化，高度改变时回调
     */
    fun registerSoftInputChangedListener(activity: Activity, listener: OnSoftInputChangedListener) {
        val window = activity.window
        // The listener is attached to this content view, so unregistering must look it up on the
        // same view.
        val contentView = window.findViewById<View>(android.R.id.content)
        // 注册时软键盘收起，此时被遮挡的高度（导航栏等）作为基准
        val baseHeight = softInputHeight(window)
        // The last reported height starts at 0, so nothing fires until the keyboard actually
        // shows.
        var lastHeight = 0
        val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Example: the root is 2400 px and the visible bottom is 2280 at registration, so the
            // base is 120; a keyboard that moves the bottom to 1400 gives 1000 - 120 = 880. A
            // result below 0 is clamped to 0.
            val height = (softInputHeight(window) - baseHeight).coerceAtLeast(0)
            // Layout passes run often, so the callback fires only when the height really changes.
            if (height != lastHeight) {
                lastHeight = height
                listener.onSoftInputChanged(height)
            }
        }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        // Keeping the listener in a tag lets unregisterSoftInputChangedListener find it with
        // nothing but the window.
        contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, onGlobalLayoutListener)
    }

    fun unregisterSoftInputChangedListener(window: Window) {
        // A window without a content view, or with no stored listener, has nothing to remove.
        val contentView = window.findViewById<View>(android.R.id.content) ?: return
        val listener = contentView.getTag(TAG_ON_GLOBAL_LAYOUT_LISTENER) as? ViewTreeObserver.OnGlobalLayoutListener
            ?: return
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        // Clearing the tag makes a second unregister call a no-op.
        contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, null)
    }

    /**
     * 窗口可见区域下方被遮挡的高度
     */
    private fun softInputHeight(window: Window): Int {
        val decorView = window.decorView
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        // Heights are measured against the root view, so space taken by the navigation bar counts
        // too; that is why the base is subtracted.
        return (decorView.rootView.height - rect.bottom).coerceAtLeast(0)
    }
}
