/*
 * Builds the dubbed video by copying audio samples from filePath and video samples from mVideoUrl
 * into a new MP4 without re-encoding, and stores the new file's path in mVideoPath. Audio is
 * written first, then video, and each track's timestamps are rebuilt from a fixed step. On success
 * it switches to the main dispatcher for finishCompositeDelayed. Any exception goes to
 * showCompositeFailure instead, and the extractors and muxer are released either way.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.util.FileUtil
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 配音视频合成
 */
internal suspend fun LinkDubbingActivity.composeVideoInBackground() {
    // Names the output by local time to the second, so two compositions in the same second share
    // one file name.
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date()) + ".mp4"

    FileUtil.createOrExistsDir(FileUtil.VIDEO_PATH)
    mVideoPath = FileUtil.VIDEO_PATH + timeStamp

    val muxer = MediaMuxer(mVideoPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    val audioExtractor = MediaExtractor()
    val videoExtractor = MediaExtractor()

    try {
        //音频数据
        audioExtractor.setDataSource(filePath)
        var sampleSize: Int
        var audioTrackIndex = 0

        // If the source has several audio tracks, all are selected, but samples are written under
        // the last added track index.
        for (i in 0 until audioExtractor.trackCount) {
            val format = audioExtractor.getTrackFormat(i)
            // A track with no MIME string makes the !! throw, which lands in the catch below.
            if (format.getString(MediaFormat.KEY_MIME)!!.startsWith("audio")) { //确认格式为视频还是音频
                audioExtractor.selectTrack(i) //切换到音频轨道
                audioTrackIndex = muxer.addTrack(format) //添加轨道
            }
        }

        //视频数据
        var videoTrackIndex = 0

        videoExtractor.setDataSource(mVideoUrl)
        for (i in 0 until videoExtractor.trackCount) {
            val format = videoExtractor.getTrackFormat(i)
            if (format.getString(MediaFormat.KEY_MIME)!!.startsWith("video")) {
                videoExtractor.selectTrack(i)
                videoTrackIndex = muxer.addTrack(format)
            }
        }

        // The muxer accepts tracks only before start, so both sources are scanned first.
        muxer.start()


        //写入音频数据
        val info = MediaCodec.BufferInfo()
        info.presentationTimeUs = 0
        var time = 0L //时间戳
        var isFirst = true
        val buffer = ByteBuffer.allocate(1024 * 1024)

        while (audioExtractor.readSampleData(buffer, 0).also { sampleSize = it } > 0) {
            val startTimeUs = audioExtractor.sampleTime

            info.offset = 0
            info.size = sampleSize
            info.flags = audioExtractor.sampleFlags
            // Presentation time grows by a fixed step: zero for the first sample, then the gap
            // between the first two samples each time; with a 23,220 µs gap the times run 0,
            // 23,220, 46,440.
            info.presentationTimeUs += time

            muxer.writeSampleData(audioTrackIndex, buffer, info) //写入音频信息
            audioExtractor.advance()

            if (isFirst) {
                isFirst = false
                time = audioExtractor.sampleTime - startTimeUs
            }
        }


        //写入视频数据
        val info2 = MediaCodec.BufferInfo()
        info2.presentationTimeUs = 0
        val buffer2 = ByteBuffer.allocate(1024 * 1024)
        var time2 = 0L //时间戳
        var isFirst2 = true

        // Video timestamps are rebuilt the same way, from the gap between the first two video
        // samples.
        while (videoExtractor.readSampleData(buffer2, 0).also { sampleSize = it } > 0) {
            val startTimeUs = videoExtractor.sampleTime

            info2.offset = 0
            info2.size = sampleSize
            info2.flags = videoExtractor.sampleFlags
            info2.presentationTimeUs += time2

            "info2.presentationTimeUs:${info2.presentationTimeUs}".logD()

            muxer.writeSampleData(videoTrackIndex, buffer2, info2) //写入视频信息
            videoExtractor.advance()

            if (isFirst2) {
                isFirst2 = false
                time2 = videoExtractor.sampleTime - startTimeUs
            }
        }

        "=================合成完成==================".logD()

        withContext(Dispatchers.Main) {
            finishCompositeDelayed()
        }

    } catch (e: Exception) {
        "=================合成失败==================".logD()
        withContext(Dispatchers.Main) {
            showCompositeFailure(e)
        }
    } finally {
        audioExtractor.release()
        videoExtractor.release()
        muxer.release()
    }
}
