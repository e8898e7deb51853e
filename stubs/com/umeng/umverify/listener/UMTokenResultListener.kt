// Stand-in for UMVerify's token listener (one-click login service, not served).
package com.umeng.umverify.listener

interface UMTokenResultListener {
    fun onTokenSuccess(s: String)
    fun onTokenFailed(s: String)
}
