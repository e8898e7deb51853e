// Stand-in for iFlytek's SpeechError (not served): an error code with its description.
package com.iflytek.cloud

class SpeechError(val errorCode: Int, val errorDescription: String) : Exception(errorDescription) {
    fun getPlainDescription(withCode: Boolean): String =
        if (withCode) "$errorDescription (错误码:$errorCode)" else errorDescription

    companion object {
        const val ERROR_AUDIO_RECORD = 20006
        const val ERROR_NO_SPEECH = 10118
        const val ERROR_IN_USE = 20014
    }
}
