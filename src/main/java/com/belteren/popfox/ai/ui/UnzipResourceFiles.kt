/*
 * Copies four asset folders to storage paths taken from FileUtil. It then unzips every archive in
 * the template folder into the lottie path, and every plain file in the game folder into its own
 * subfolder of the game path. This is blocking work, and unzipResourceTask runs it on the IO
 * dispatcher.
 */
package com.belteren.popfox.ai.ui

import com.belteren.popfox.ai.util.AssetsFileUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.ZipUtil

import java.io.File

fun unzipResourceFiles(){

    // 将mp3放入sdcard
    AssetsFileUtil.putAssetsToSDCard("mp3", FileUtil.MP3_PATH)
    // 将lottie模板放入sdcard
    AssetsFileUtil.putAssetsToSDCard("zip", FileUtil.ZIP_PATH)
    // 将游戏资源放入sdcard
    AssetsFileUtil.putAssetsToSDCard("game", FileUtil.GAME_ZIP_PATH)

    AssetsFileUtil.putAssetsToSDCard("meishe", FileUtil.MEISHE_PATH)

    // 解压模板
    val zipFile = File(FileUtil.ZIP_PATH)
    if (zipFile.isDirectory) {
        val files = zipFile.listFiles()
        // listFiles returns null when the directory cannot be read, so both null and empty skip
        // unzipping.
        if (files != null && files.isNotEmpty()) {
            files.forEach {
                ZipUtil.unzipFile(it.absolutePath, FileUtil.LOTTIE_PATH)
            }
        }
    }

    // 解压游戏
    val gameFile = File(FileUtil.GAME_ZIP_PATH)
    if (gameFile.isDirectory) {
        val files = gameFile.listFiles()
        if (files != null && files.isNotEmpty()) {
            files.forEach {
                if (it.isFile) {
                    val fileName = it.name
                    // The target folder is the name before the first dot; for example, a.b.zip
                    // unzips into GAME_PATH/a.
                    val temp = fileName.split(".")
                    // An existing h5ruoqingenv folder is deleted first, so it holds only the new
                    // archive's files instead of a merge with old ones.
                    if (temp[0] == "h5ruoqingenv") {
                        val tFile = File(FileUtil.GAME_PATH + File.separator + "h5ruoqingenv")
                        if (tFile.isDirectory) {
                            FileUtil.delete(FileUtil.GAME_PATH + File.separator + "h5ruoqingenv")
                        }
                    }
                    ZipUtil.unzipFile(it.absolutePath, FileUtil.GAME_PATH + File.separator + temp[0])
                }
            }
        }
    }
}
