// Stand-in for UMVerify's auth-page click listener (one-click login service, not served).
package com.umeng.umverify.listener

import android.content.Context

fun interface UMAuthUIControlClickListener {
    fun onClick(code: String?, context: Context?, jsonObj: String?)
}
