package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.logic.dao.DownloadFile
import com.belteren.popfox.ai.logic.dao.PopfoxDatabase
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.Tool
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/**
 * Leaves the file [fileId] of [lesson] as the lesson's download does: saved in the lesson's folder
 * and recorded in the download table (a small opaque picture unless [bytes] are given).
 */
fun downloaded(fileId: String, fileName: String, lesson: String, type: String = "1", bytes: ByteArray = picture()): File {
    Tool.lessonId = lesson
    Tool.levelId = LEVEL
    Tool.noId = NO
    val file = FilePathUtil.systemFile(fileName).apply { parentFile!!.mkdirs(); writeBytes(bytes) }
    val files = PopfoxDatabase.getDatabase(RuntimeEnvironment.getApplication()).downloadFileDao()
    runBlocking { files.insertFile(DownloadFile(fileId, fileName, type, file.path)) }
    return file
}

private fun picture(): ByteArray = ByteArrayOutputStream().also {
    ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(2, 2, 0xFF0000) }, "png", it)
}.toByteArray()
