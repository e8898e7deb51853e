/*
 * Builds a small video project with the NvsStreamingContext SDK and exports it to a file on
 * external storage. The context is created in onCreate and closed in onDestroy, and each tap on
 * the compile button runs editVideo. editVideo replaces any earlier timeline with a new one
 * holding one video clip and one audio clip from fixed paths. It then starts an asynchronous
 * compile into a timestamped file whose progress and result are only logged.
 */
package com.belteren.popfox.ai.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import com.belteren.popfox.ai.databinding.ActivityTestMeisheVideoBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TestMeiSheVideoActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "CXP_LOG"

        fun start(context: Context) {
            context.startActivity(Intent(context, TestMeiSheVideoActivity::class.java))
        }
    }

    /**
     * Null until onCreate sets it and again after onDestroy; editVideo does nothing while it is
     * null.
     */
    private var mStreamingContext: NvsStreamingContext? = null
    /**
     * Holds the timeline from the last compile request; it is lateinit, so editVideo checks
     * isInitialized before removing it.
     */
    private lateinit var mTimeLine: NvsTimeline
    /**
     * Ends with a slash so the timestamped file name can be appended directly.
     */
    private val OUT_PUT_PATH = Environment.getExternalStorageDirectory().absolutePath + "/MeiSheVideo/Video/"

    private lateinit var binding: ActivityTestMeisheVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null result leaves the field null, which turns every compile tap into a no-op.
        mStreamingContext = NvsStreamingContext.init(this, null)
        binding = ActivityTestMeisheVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.videoCompile.setOnClickListener { editVideo() }
    }

    private fun editVideo() {
        //视频分辨率
        val videoRes = NvsVideoResolution().also {
            //视频宽
            it.imageWidth = 640
            //视频高
            it.imageHeight = 480
            //视频长宽比
            it.imagePAR = NvsRational(1, 1)
        }

        //帧率
        val videoFps = NvsRational(25, 1)
        //音频分辨率
        val audioRes = NvsAudioResolution().also {
            //音频采样率
            it.sampleRate = 44100
            //音频通道数
            it.channelCount = 2
        }
        //创建时间线,一般来说参数一个项目里就固定不变,可以搞个常量
        mStreamingContext?.let { context ->
            if (::mTimeLine.isInitialized) {
                // Removing the previous timeline first means repeated taps keep only one timeline
                // alive in the context.
                context.removeTimeline(mTimeLine)
            }
            // The new timeline is 640 by 480 with square pixels, 25 frames per second, and 44100
            // Hz stereo audio.
            mTimeLine = context.createTimeline(videoRes, videoFps, audioRes)
            //创建后的下一步就是添加轨道了，一个可用的 Timeline 是至少要有一条音频或视频轨道的。
            //添加Clip之前，需要在path位置有一个视频文件。



            val videoPath1 = Environment.getExternalStorageDirectory().absolutePath + "/MeiSheVideo/123.mp4"
            val audioPath1 = Environment.getExternalStorageDirectory().absolutePath + "/MeiSheVideo/hgn.mp3"
            val audioPath2 = Environment.getExternalStorageDirectory().absolutePath + "/MeiSheVideo/hgn.mp3"
            //第一条视频轨道
            val videoTrack = mTimeLine.appendVideoTrack()
            //添加第一个视频Clip
            val videoClip1 = videoTrack?.appendClip(videoPath1)

            // 第一条音频轨道
            val audioTrack = mTimeLine.appendAudioTrack()
            // 添加第一个音频Clip
            val audioClip1 = audioTrack?.appendClip(audioPath1)


            //当前时间
            val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
            // The name follows yyyyMMdd_HHmmss, so two compiles within the same second target the
            // same file, and createNewFile then leaves the existing file in place.
            val time = sdf.format(Date()) + ".mp4"

            //先判断输出路径文件夹是否存在，不存在则创建
            val dir = File(OUT_PUT_PATH)
            if (!dir.exists()) {
                dir.mkdirs()
            }

            //自定义导出视频高度
            context.setCustomCompileVideoHeight(640)
            //生成导出视频路径
            val compile_video_path = OUT_PUT_PATH + time
            val file = File(compile_video_path)
            file.createNewFile()


            //接下来就可以导出这个timeline了
            //此方法是异步的，
            //从开始到最后结束这个过程会通过{@link #compileCallback complieCallback} 回调通知
            context.compileTimeline(
                mTimeLine,
                0,
                mTimeLine.duration,
                compile_video_path,
                256,
                2,
                0
            )

            // The callback only writes progress, completion and failure to the log under TAG;
            // nothing on screen changes.
            context.setCompileCallback(object : NvsStreamingContext.CompileCallback {
                override fun onCompileProgress(timeline: NvsTimeline, progress: Int) {
                    Log.d(TAG, "========进度：$progress=========")
                }

                override fun onCompileFinished(p0: NvsTimeline?) {
                    Log.d(TAG, "========完成=========")
                }

                override fun onCompileFailed(p0: NvsTimeline?) {
                    Log.d(TAG, "========失败=========")
                }

            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference before closing keeps any later editVideo call from reaching the
        // closed context.
        mStreamingContext = null
        //保证只有在被调用了同样次数的NvsStreamingContext.init后，再销毁
        NvsStreamingContext.close()
    }
}
