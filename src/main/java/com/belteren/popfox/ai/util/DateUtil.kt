/*
 * Converts between server time strings and millisecond timestamps and formats them with the device
 * locale. A string that does not parse becomes the current time, so day counts for it come out as
 * 0 instead of failing. Short durations are shown as minutes and seconds with no hour field.
 */
package com.belteren.popfox.ai.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

/**
 * 日期时间工具类
 * 服务器时间字符串格式为 "yyyy-MM-dd HH:mm:ss"
 */
object DateUtil {

    /**
     * Used for the day counts: a moment 36 hours ahead gives 1 from getDateDay and 2 from
     * getDateDayUp, while one 36 hours past gives -1 from both, because Long division truncates
     * toward zero and ceil(-1.5) is -1.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /**
     * A new SimpleDateFormat is made on every call, so no formatter instance is ever shared
     * between threads.
     */
    private fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /**
     * 服务器时间字符串转 Date，无法解析时为当前时间
     */
    fun toDate(date: String): Date =
        runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date) }
            .getOrNull() ?: Date()

    /**
     * 服务器时间字符串转毫秒时间戳
     */
    fun toDateTime(date: String): Long = toDate(date).time

    /**
     * 毫秒时间戳转 "yyyy-MM-dd"
     */
    fun getDate(time: Long): String = format("yyyy-MM-dd", time)

    /**
     * 毫秒时间戳转 "yyyy年MM月"
     */
    fun getDateMonth(time: Long): String = format("yyyy年MM月", time)

    /**
     * 毫秒时间戳转 "yyyy-MM"
     */
    fun getDateYM(time: Long): String = format("yyyy-MM", time)

    /**
     * Date 转 "MM月dd日"
     */
    fun getDateDay(date: Date): String = format("MM月dd日", date.time)

    /**
     * 距服务器时间字符串所指时刻还有几天（不足一天的部分舍去）
     */
    fun getDateDay(date: String): Long = (toDateTime(date) - System.currentTimeMillis()) / DAY_MILLIS

    /**
     * 距服务器时间字符串所指时刻还有几天（不足一天的部分按一天计）
     */
    fun getDateDayUp(date: String): Long =
        ceil((toDateTime(date) - System.currentTimeMillis()).toDouble() / DAY_MILLIS).toLong()

    /**
     * 毫秒时长转 "mm:ss"（分钟不封顶）
     */
    fun getDateAndMinuteSecondTime(duration: Long): String {
        // Integer division drops the milliseconds: 125999 ms becomes 125 s, which is "02:05";
        // getMinuteSecondTime first adds 500 ms, so 1500 ms rounds up to "00:02".
        val seconds = duration / 1000
        // Minutes are not wrapped into hours: 3725000 ms gives "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * 毫秒时长转 "mm:ss"，不足一秒的部分四舍五入（录音时长）
     */
    fun getMinuteSecondTime(duration: Long): String = getDateAndMinuteSecondTime((duration + 500) / 1000 * 1000)
}
