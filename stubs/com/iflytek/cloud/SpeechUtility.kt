// Stand-in for iFlytek's SpeechUtility (speech service, not served): remembers the app context and
// the parameters it was created with; evaluation itself runs locally in SpeechEvaluator.
package com.iflytek.cloud

import android.content.Context

class SpeechUtility private constructor(val context: Context, val params: String) {
    companion object {
        @Volatile
        private var utility: SpeechUtility? = null

        @JvmStatic
        fun createUtility(context: Context, params: String): SpeechUtility? =
            SpeechUtility(context.applicationContext ?: context, params).also { utility = it }

        @JvmStatic
        fun getUtility(): SpeechUtility? = utility
    }
}
