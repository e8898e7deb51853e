// Stand-in for VasDolly's ChannelReaderUtil (not served): reads the channel the installed APK
// carries, from a META-INF/channel* entry or from the zip comment; null when it carries none.
package com.tencent.vasdolly.helper

import android.content.Context
import java.io.File
import java.io.RandomAccessFile
import java.util.zip.ZipFile

object ChannelReaderUtil {
    private const val MAX_COMMENT = 0xFFFF
    private const val EOCD_SIZE = 22
    private const val EOCD_SIGNATURE = 0x06054b50

    @JvmStatic
    fun getChannel(context: Context): String? {
        val apk = context.applicationInfo?.sourceDir?.let { File(it) } ?: return null
        if (!apk.isFile) return null
        return try {
            fromMetaInf(apk) ?: fromComment(apk)
        } catch (e: Exception) {
            null
        }
    }

    /** An entry META-INF/channel_NAME names the channel, or META-INF/channel holds it as text. */
    private fun fromMetaInf(apk: File): String? = ZipFile(apk).use { zip ->
        for (entry in zip.entries()) {
            val name = entry.name
            if (name.startsWith("META-INF/channel_")) {
                return name.removePrefix("META-INF/channel_").takeIf { it.isNotBlank() }
            }
            if (name == "META-INF/channel") {
                return zip.getInputStream(entry).bufferedReader().use { it.readText() }.trim()
                    .takeIf { it.isNotEmpty() }
            }
        }
        null
    }

    /** The zip comment, when it is a plain word, is taken as the channel. */
    private fun fromComment(apk: File): String? = RandomAccessFile(apk, "r").use { file ->
        val length = file.length()
        if (length < EOCD_SIZE) return null
        val searchStart = maxOf(0L, length - EOCD_SIZE - MAX_COMMENT)
        var position = length - EOCD_SIZE
        while (position >= searchStart) {
            file.seek(position)
            if (Integer.reverseBytes(file.readInt()) == EOCD_SIGNATURE) {
                file.seek(position + 20)
                val commentLength = java.lang.Short.reverseBytes(file.readShort()).toInt() and 0xFFFF
                if (commentLength == 0 || position + EOCD_SIZE + commentLength != length) return null
                val bytes = ByteArray(commentLength)
                file.readFully(bytes)
                val text = String(bytes, Charsets.UTF_8).trim()
                return if (text.matches(Regex("[A-Za-z0-9_.-]{1,64}"))) text else null
            }
            position--
        }
        null
    }
}
