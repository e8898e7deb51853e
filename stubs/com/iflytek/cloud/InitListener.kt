// Stand-in for iFlytek's InitListener (not served): told the engine's init code; the local
// evaluator is ready at once.
package com.iflytek.cloud

fun interface InitListener {
    fun onInit(code: Int)
}
