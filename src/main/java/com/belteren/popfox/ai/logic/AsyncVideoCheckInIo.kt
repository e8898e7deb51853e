/*
 * Runs the upload-then-check-in sequence on the IO dispatcher, using this repository for both
 * network calls.
 */
package com.belteren.popfox.ai.logic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

internal suspend fun Repository.asyncVideoCheckInIo(
    body: HashMap<String, Any>,
    file: MultipartBody.Part
) = withContext(Dispatchers.IO) { asyncVideoCheckIn(body, this@asyncVideoCheckInIo, file) }
