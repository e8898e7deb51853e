/*
 * Builds per-user folder and file paths for books, game resources, course units and Lottie
 * animation folders by joining FileUtil base paths with the id from Tool.getUserId() and
 * File.separator. Folder helpers end with a separator, so callers can append a file name directly.
 * The systemFile family reads the current lesson, level and unit ids from Tool, so those must be
 * stored before calling it. The Lottie helpers map an integer result type to a fixed subfolder of
 * FileUtil.LOTTIE_PATH.
 */
package com.belteren.popfox.ai.util

import java.io.File

/**
 * 文件路径工具类
 */
object FilePathUtil {

    /**
     * 外链绘本信息文件夹
     */
    fun enBooksItem(booksId: String): String {
        // With user id "u1" and booksId "b9" on a "/" separator this gives ENGLISH_BOOK_PATH +
        // "u1/b9/"; cnBooksItem has the same shape.
        return FileUtil.ENGLISH_BOOK_PATH + Tool.getUserId() + File.separator + booksId + File.separator
    }

    /**
     * 中文绘本信息文件夹
     */
    fun cnBooksItem(booksId: String): String {
        return FileUtil.CHINESE_BOOK_PATH + Tool.getUserId() + File.separator + booksId + File.separator
    }

    /**
     * 游戏外链资源
     */
    fun gameTask(): String {
        return FileUtil.GAME_TASK_PATH + Tool.getUserId() + File.separator
    }

    /**
     * 某个课程信息文件夹
     */
    fun systemCourseItem(lessonId: String, levelId: String, noId: String): String {
        // Nesting order is user, lesson, level, then noId, each followed by a separator.
        return FileUtil.LESSON_PATH + Tool.getUserId() + File.separator + lessonId + File.separator + levelId + File.separator + noId + File.separator
    }

    /**
     * 在当前课程文件夹下 根据文件名 获取对应的文件
     */
    fun systemFile(fileName: String): File {
        return File(systemCourseItem(Tool.getLessonId(), Tool.getLevelId(), Tool.getNoId()) + fileName)
    }

    fun systemFilePath(fileName: String): String {
        // Unlike systemFile and getGameFilePath, this appends a trailing separator, so fileName is
        // treated as a folder.
        return systemCourseItem(Tool.getLessonId(), Tool.getLevelId(), Tool.getNoId()) + fileName + File.separator
    }

    /**
     * 获取 小游戏文件路径
     */
    fun getGameFilePath(fileName: String): String {
        return systemCourseItem(Tool.getLessonId(), Tool.getLevelId(), Tool.getNoId()) + fileName
    }

    /**
     * 获取 标题返回 资源文件 中文横屏下
     */
    fun topicLottieFilePathZh(type: Int): String {
        // Type 0 maps to the again folder, 1 to nice_try, 2 to great, 3 to amazing, and any other
        // value to success.
        return when (type) {
            0 -> {
                FileUtil.LOTTIE_PATH + "/again_landscape_zh/"
            }
            1 -> {
                FileUtil.LOTTIE_PATH + "/nice_try_landscape_zh/"
            }
            2 -> {
                FileUtil.LOTTIE_PATH + "/great_landscape_zh/"
            }
            3 -> {
                FileUtil.LOTTIE_PATH + "/amazing_landscape_zh/"
            }
            else -> {
                FileUtil.LOTTIE_PATH + "/success_landscape_zh/"
            }
        }
    }

    /**
     * 获取 标题返回 资源文件 英文横屏下
     */
    fun topicLottieFilePathEn(type: Int): String {
        // Types 0 and 1 and every value outside 0..3 share the nice_try folder; only 2 and 3 pick
        // great and amazing.
        return when (type) {
            0 -> {
                FileUtil.LOTTIE_PATH + "/nice_try_landscape_en/"
            }
            1 -> {
                FileUtil.LOTTIE_PATH + "/nice_try_landscape_en/"
            }
            2 -> {
                FileUtil.LOTTIE_PATH + "/great_landscape_en/"
            }
            3 -> {
                FileUtil.LOTTIE_PATH + "/amazing_landscape_en/"
            }
            else -> {
                FileUtil.LOTTIE_PATH + "/nice_try_landscape_en/"
            }
        }
    }

    /**
     * 获取 标题返回 资源文件 竖屏下
     */
    fun verticalLottieFilePath(type: Int): String {
        // There is no case for 0, so 0 and other unmatched values fall to nice_try_portrait.
        return when (type) {
            1 -> {
                FileUtil.LOTTIE_PATH + "/nice_try_portrait/"
            }
            2 -> {
                FileUtil.LOTTIE_PATH + "/great_portrait/"
            }
            3 -> {
                FileUtil.LOTTIE_PATH + "/amazing_portrait/"
            }
            else -> {
                FileUtil.LOTTIE_PATH + "/nice_try_portrait/"
            }
        }
    }

}
