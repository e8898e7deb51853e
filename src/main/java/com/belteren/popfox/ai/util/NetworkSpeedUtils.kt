/*
 * Samples traffic counters once a second on java.util.Timer threads and reports upload and
 * download speed as formatted strings to listeners. Upload and download each keep their own last
 * byte count and timestamp: the start methods set that baseline, and each tick computes bytes per
 * second since the previous tick, then moves the baseline forward. Only nonzero upload samples are
 * kept in listSpeed, which getSpeed averages into KB per second. The unBind methods cancel and
 * drop the timers.
 */
package com.belteren.popfox.ai.util

import android.net.TrafficStats
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.extension.logD
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Timer
import java.util.TimerTask

/**
 * 网络速度的工具类 来判断网络是否流畅
 */
object NetworkSpeedUtils {

    private var mLastRxTimeStamp: Long = 0
    private var mLastTotalRxBytes = 0f
    private var mLastTotalTxBytes = 0f
    private var mLastTxTimeStamp = 0L
    private var uploadSpeedListener: ((String) -> Unit)? = null
    private var downloadSpeedListener: ((String) -> Unit)? = null
    private var uploadTimer: Timer? = null               // 上传速度定时器
    private var downloadTimer: Timer? = null
    /**
     * Cleared by startUploadSpeed and filled only by showUploadSpeed, so it holds the upload
     * samples of the current run.
     */
    private val listSpeed = mutableListOf<Double>()

    /**
     * 设置上传速度监听
     */
    fun setOnUploadSpeedListener(listener: (String) -> Unit) {
        uploadSpeedListener = listener
    }

    /**
     * 设置下载速度监听
     */
    fun setOnDownloadSpeedListener(listener: (String) -> Unit) {
        downloadSpeedListener = listener
    }

    /**
     * 获取上传速度
     */
    fun showUploadSpeed() {
        val nowTotalTxBytes = getTotalTxBytes()
        val nowTimeStamp = System.currentTimeMillis()
        // Zero bytes moved or equal timestamps give 0.0, which also avoids dividing by zero.
        // Otherwise bytes times 1000 over elapsed milliseconds gives bytes per second, kept to two
        // decimals with HALF_DOWN; for example, 51200 bytes over 1000 ms gives 51200.00.
        val speed: Double = if ((nowTotalTxBytes - mLastTotalTxBytes) * 1000 != 0f && nowTimeStamp != mLastTxTimeStamp) {
            BigDecimal(((nowTotalTxBytes - mLastTotalTxBytes) * 1000).toString()).divide(
                BigDecimal(nowTimeStamp - mLastTxTimeStamp),
                2, RoundingMode.HALF_DOWN
            ).toDouble()
        } else {
            0.0
        }
        if (speed != 0.0) {
            listSpeed.add(speed)
        }
        val tempSpeed = CacheUtil.getFormatSize(speed)
        mLastTotalTxBytes = nowTotalTxBytes
        mLastTxTimeStamp = nowTimeStamp
        logD("nowTotalTxBytes：$nowTotalTxBytes，nowTimeStamp：$nowTimeStamp，上传速度：$tempSpeed")
        // The listener runs on the timer's thread, not the main thread.
        uploadSpeedListener?.invoke(tempSpeed)
    }

    /**
     * 获取下载速度
     */
    fun showDownloadSpeed() {
        val nowTotalRxBytes = getTotalRxBytes()
        val nowTimeStamp = System.currentTimeMillis()
        val speed: Double = if ((nowTotalRxBytes - mLastTotalRxBytes) * 1000 != 0f && nowTimeStamp != mLastRxTimeStamp) {
            BigDecimal(((nowTotalRxBytes - mLastTotalRxBytes) * 1000).toString()).divide(
                BigDecimal(nowTimeStamp - mLastRxTimeStamp),
                2, RoundingMode.HALF_DOWN
            ).toDouble()
        } else {
            0.0
        }
        val tempSpeed = CacheUtil.getFormatSize(speed)
        mLastTotalRxBytes = nowTotalRxBytes
        mLastRxTimeStamp = nowTimeStamp
        logD("nowTotalRxBytes：$nowTotalRxBytes，nowTimeStamp：$nowTimeStamp，下载速度：$tempSpeed")
        downloadSpeedListener?.invoke(tempSpeed )
    }

    /**
     * 获取设备总接收流量 当前应用不支持流量统计时返回 0
     */
    private fun getTotalRxBytes(): Float {
        // The app's own uid counter is used only as a support check; the value returned is the
        // device-wide total, converted to Float.
        return if (TrafficStats.getUidRxBytes(PopfoxApplication.context.applicationInfo.uid) == TrafficStats.UNSUPPORTED.toLong()) 0f else TrafficStats.getTotalRxBytes()
            .toFloat()
    }

    /**
     * 获取设备总发送流量 当前应用不支持流量统计时返回 0
     */
    private fun getTotalTxBytes(): Float {
        return if (TrafficStats.getUidTxBytes(PopfoxApplication.context.applicationInfo.uid) == TrafficStats.UNSUPPORTED.toLong()) 0f else TrafficStats.getTotalTxBytes()
            .toFloat()
    }

    /**
     * 开启定时器 计算上传速度
     */
    fun startUploadSpeed() {
        listSpeed.clear()
        mLastTotalTxBytes = getTotalTxBytes()
        mLastTxTimeStamp = System.currentTimeMillis()
        if (uploadTimer == null) {
            // A cancelled Timer cannot schedule new tasks, which is why unBindUploadSpeed nulls it
            // and a fresh one is made here. Calling start again without unbinding adds a second
            // task to the same timer.
            uploadTimer = Timer()
        }
        // Delay 0 runs the first sample right after the baseline is taken, so it sees almost no
        // elapsed time; after that it runs every 1000 ms.
        uploadTimer?.schedule(object : TimerTask() {
            override fun run() {
                showUploadSpeed()
            }
        }, 0, 1000)
    }

    /**
     * 开启定时器 计算下载速度
     */
    fun startDownloadSpeed() {
        mLastTotalRxBytes = getTotalRxBytes()
        mLastRxTimeStamp = System.currentTimeMillis()
        if (downloadTimer == null) {
            downloadTimer = Timer()
        }
        downloadTimer?.schedule(object : TimerTask() {
            override fun run() {
                showDownloadSpeed()
            }
        }, 0, 1000)
    }

    /**
     * 销毁定时器 上传速度
     */
    fun unBindUploadSpeed() {
        uploadTimer?.cancel()
        uploadTimer = null
    }

    /**
     * 销毁定时器 下载速度
     */
    fun unBindDownloadSpeed() {
        downloadTimer?.cancel()
        downloadTimer = null
    }

    /**
     * 计算当前上传速度 单位为 KB
     */
    fun getSpeed(): Double {
        var speed = 0.0
        for (i in listSpeed) {
            speed += i
        }
        // With samples of 51200 and 102400 bytes per second the mean is 76800, and dividing by
        // 1024 gives 75.0 KB. An empty list divides 0.0 by 0 and returns NaN.
        speed /= listSpeed.size
        speed /= 1024
        logD("currentSpeed:$speed")
        return speed
    }

}
