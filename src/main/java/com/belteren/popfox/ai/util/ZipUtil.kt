/*
 * Extracts every entry of a zip file into a destination folder, creating that folder first if
 * needed. Each entry's canonical path is checked against the destination before anything is
 * written. Entries are then streamed to disk up to 1024 bytes at a time. Both the zip stream and
 * each output stream are closed in finally blocks.
 */
package com.belteren.popfox.ai.util

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * 解压zip文件的类
 */
object ZipUtil {

    @Throws(Exception::class)
    fun unzipFile(zipFilePath: String?, desDirectory: String) {
        val desDir = File(desDirectory)
        if (!desDir.exists()) {
            val mkdirSuccess = desDir.mkdirs()
            if (!mkdirSuccess) {
                throw Exception("创建解压目标文件夹失败")
            }
        }
        val desDirPath = desDir.canonicalPath
        val inputStream = ZipInputStream(FileInputStream(zipFilePath))
        try {
            var entry: ZipEntry? = inputStream.nextEntry
            while (entry != null) {
                // 防止条目名称中的 "../" 将文件解压到目标文件夹之外
                val entryPath = File(desDirectory + File.separator + entry.name).canonicalPath
                // Equality allows an entry that resolves to the folder itself. The separator
                // suffix stops a sibling such as /data/out2 from passing a prefix test against
                // /data/out, and "../x" resolving to /data/x is rejected.
                if (entryPath != desDirPath && !entryPath.startsWith(desDirPath + File.separator)) {
                    inputStream.close()
                    throw Exception("解压文件路径非法")
                }
                if (!entry.isDirectory) {
                    val unzipFileName = desDirectory + File.separator + entry.name
                    val unzipFile = File(unzipFileName)
                    // A file entry can come without a directory entry for its parent, so missing
                    // parents are created here.
                    mkdir(unzipFile.parentFile)
                    // FileOutputStream replaces any existing file of the same name.
                    val outputStream = BufferedOutputStream(FileOutputStream(unzipFileName))
                    try {
                        val buffer = ByteArray(1024)
                        var readLen = inputStream.read(buffer)
                        while (readLen != -1) {
                            outputStream.write(buffer, 0, readLen)
                            readLen = inputStream.read(buffer)
                        }
                    } finally {
                        outputStream.close()
                    }
                } else {
                    val dir = desDirectory + File.separator + entry.name
                    mkdir(File(dir))
                }
                inputStream.closeEntry()
                entry = inputStream.nextEntry
            }
        } finally {
            inputStream.close()
        }
    }

    private fun mkdir(file: File?) {
        // Recursion creates ancestors from the top down. mkdir results are not checked, so a
        // failure surfaces only when the file is opened.
        if (file == null || file.exists()) {
            return
        }
        mkdir(file.parentFile)
        file.mkdir()
    }

}
