/*
 * Copies the resultStatus, result and memo entries out of a raw string map; fields whose key is
 * absent stay null.
 */
package com.belteren.popfox.ai.logic.model

import android.text.TextUtils

class PayResultModel(rawResult: Map<String, String>) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        // Each key is compared with the three names, and keys matching none are ignored.
        for (key in rawResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]
            }
        }
    }
}
