/*
 * Uploads the video file first, then sends the check-in with the returned file id added to the
 * body.
 */
package com.belteren.popfox.ai.logic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.MultipartBody

internal suspend fun CoroutineScope.asyncVideoCheckIn(
    body: HashMap<String, Any>,
    repository: Repository,
    file: MultipartBody.Part
) {
    val fileInfo =
        async { repository.deferredFileInfo(file) }.await()
    // This changes the caller's map, so the entry is still there after the call.
    body["videoFileId"] = fileInfo.fileId
    repository.popfoxNetwork.videoCheckIn(body)
}
