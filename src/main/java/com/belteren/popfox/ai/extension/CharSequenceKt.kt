/*
 * Shows any CharSequence as a toast through the application context, so no Activity is needed.
 */
package com.belteren.popfox.ai.extension

import android.widget.Toast
import com.belteren.popfox.ai.PopfoxApplication

fun CharSequence.showToast(duration: Int = Toast.LENGTH_SHORT) {
    val toast = Toast.makeText(PopfoxApplication.context, this, duration)
    toast.show()
}
