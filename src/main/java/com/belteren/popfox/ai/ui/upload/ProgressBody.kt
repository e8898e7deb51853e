/*
 * Wraps an OkHttp RequestBody so that each chunk written to the network sink reports the bytes
 * written so far, and the total length, to a callback. Content type and length pass straight
 * through from the wrapped body. writeTo puts a ForwardingSink between the wrapped body and the
 * real sink, and the ForwardingSink counts bytes after forwarding them.
 */
package com.belteren.popfox.ai.ui.upload

import com.belteren.popfox.ai.extension.logD
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * @ClassName ProgressBody
 * @Description  将RequestBody包装一层，设置上传进度
 */
class ProgressBody(
    val requestBody: RequestBody,
    val listener: (Long, Long) -> Unit
) : RequestBody() {

    /**
     * Running byte count for the current writeTo call. It is shared with the anonymous sink below.
     */
    private var mCurrentLength = 0L

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    // 返回文件大小。

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun writeTo(sink: BufferedSink) {
        val contentLength = contentLength()
        // Reset so that a second writeTo call, such as a retry, counts from zero instead of adding
        // to the earlier total.
        mCurrentLength = 0L
        val newBody = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                logD("======================byteCount：$byteCount=========================")
                mCurrentLength += byteCount
                // The callback runs on the thread that calls writeTo. The total is passed exactly
                // as contentLength returns it, including -1 when the length is unknown.
                listener(mCurrentLength, contentLength)
            }
        }
        val bufferedSink = newBody.buffer()
        requestBody.writeTo(bufferedSink)
        // The wrapped body writes into a buffer, so without this flush the last bytes could stay
        // buffered and the final progress call would not happen before writeTo returns.
        bufferedSink.flush()
        logD("======================上传完成=========================")
    }
}
