/*
 * Forwards the given map unchanged to the network client's upload-start call.
 */
package com.belteren.popfox.ai.logic

import java.util.HashMap

suspend fun asyncTaskStartUploadWork(
    repository: Repository,
    body: HashMap<String, Any>
) {
    repository.popfoxNetwork.asyncTaskStartUpload(body = body)
}
