/*
 * Reads, lists and copies files bundled in the app's assets. getFileFromAssetsFile copies an asset
 * into the cache directory with putAssetsToSDCard and returns where the copy lands.
 * putAssetsToSDCard recurses through asset directories and writes every file into one flat target
 * folder. Failures are logged or printed rather than thrown, so callers get null, or a File that
 * may not exist.
 */
package com.belteren.popfox.ai.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.extension.logE
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * @ClassName AssetsFileUtil
 * @Description Assets 文件夹下文件操作相关工具类
 */

object AssetsFileUtil {

    /**
     * 获取 assets 下的文件
     * @param fileName String 文件在 assets 下的路径
     * @return (File) 文件
     */
    fun getFileFromAssetsFile(fileName: String): File {
        // The copy is redone on every call, and it rewrites the cached file each time.
        putAssetsToSDCard(fileName, PopfoxApplication.context.cacheDir.path)
        // Uses only the last path segment, matching how putAssetsToSDCard names its copy:
        // "models/a.bin" becomes cacheDir/a.bin. For a directory asset, the contents are copied
        // but the returned path itself is never created.
        return File(PopfoxApplication.context.cacheDir, File(fileName).name)
    }

    /**
     * 读取 assets 下面的图像文件
     * @param context Context 上下文
     * @param fileName String 文件的路径
     * @return (Bitmap) 位图文件
     */
    fun getImageFromAssetsFile(context: Context, fileName: String?): Bitmap? {
        val assetManager = context.resources.assets
        var image: Bitmap? = null
        try {
            // A null fileName throws NullPointerException here, and the IOException catch below
            // does not handle it.
            val inputStream: InputStream = assetManager.open(fileName!!)
            // decodeStream returns null for data it cannot decode, so the result can be null even
            // when nothing is thrown.
            image = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return image
    }

    /**
     * 读取 assets 下面的文件列表
     * @param context Context 上下文
     * @param path String assets 下的相对路径
     * @return (Array?<String>) 文件列表
     */
    fun getFilesFromAssets(context: Context, path: String): Array<String>? {
        val assetManager = context.assets
        var fileNames: Array<String>? = null
        try {
            //获取assets中文件的所有名称
            fileNames = assetManager.list(path)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return fileNames
    }

    /**
     * 将assets目录里面的所有文件拷贝到SDCard的指定目录下
     *
     * @param assetsPath:assets下的相对路径
     * @param sdCardPath:目标路径
     */
    fun putAssetsToSDCard(assetsPath: String, sdCardPath: String) {
        //循环读取所有assets文件夹
        var bos: BufferedOutputStream? = null
        var bis: BufferedInputStream? = null
        var outFile: File? = null
        try {
            // A non-empty listing means assetsPath is a directory. An empty directory falls
            // through to open() and ends in the catch.
            val list: Array<String>? = PopfoxApplication.context.assets.list(assetsPath)
            if (list != null && list.isNotEmpty()) {
                // 如果是目录
                val file = File(sdCardPath)
                file.let {
                    if (!it.exists()) {
                        //如果文件夹不存在，则递归
                        it.mkdirs()
                    }
                }

                for (s in list) {
                    // Every child is copied into the same sdCardPath, not into a subfolder, so
                    // files with the same name in different subfolders overwrite each other.
                    putAssetsToSDCard("$assetsPath${File.separator}$s", sdCardPath)
                }
                return
            }

            val `is`: InputStream = PopfoxApplication.context.assets.open(assetsPath)
            bis = BufferedInputStream(`is`)
            val bytes = ByteArray(1024)
            var len: Int

            // Keeps the text after the last '/', so "web/h5/a.zip" becomes "/a.zip".
            val fileName = File.separator + assetsPath.substring(assetsPath.lastIndexOf('/') + 1)
            val file = File(sdCardPath + fileName)
            // Only this file name is deleted first. Other existing files are kept by createNewFile
            // and then truncated when FileOutputStream opens them.
            if (file.name == "h5ruoqingenv.zip") {
                if (file.exists()) {
                    file.delete()
                }
            }

            file.createNewFile()
            bos = BufferedOutputStream(FileOutputStream(file))
            // Set only after the output stream is open, so the catch block deletes a file only
            // when this call started writing it.
            outFile = file

            len = bis.read(bytes)
            // read returns -1 at the end of the stream. Each chunk of up to 1024 bytes is written
            // and flushed.
            while (len >= 0) {
                bos.write(bytes, 0, len)
                bos.flush()
                len = bis.read(bytes)
            }
        } catch (e: Exception) {
            // Any failure is only logged. The caller gets no signal, and a partially written file
            // is removed.
            outFile?.delete()
            logE(e.message, e)
        } finally {
            try {
                // Each stream is closed in its own try block, so a failure closing one stream
                // still lets the other close.
                bos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                bis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
