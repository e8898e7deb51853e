/*
 * Shows the examinee's details from a cached exam model, offers a welcome video dialog, and plays
 * a local check-info audio clip when an event reports that the video completed. onCreate parses
 * the stored exam JSON into Tool.examModel, and a block posted on the back button later reads it
 * to fill the labels and open the dialog. One MediaPlayer is created in onCreate, reset for each
 * playback, paused when leaving or moving on, and released in onDestroy.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityEloquenceGradeTestBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.logic.model.ExamModel
import com.belteren.popfox.ai.ui.common.dialog.ExamVideoDialog
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class EloquenceGradeTestActivity : Hilt_EloquenceGradeTestActivity() {
    private lateinit var binding: ActivityEloquenceGradeTestBinding
    private var mMediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEloquenceGradeTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        mMediaPlayer = MediaPlayer()
        // If the stored info is null or blank, Tool.examModel keeps its existing value; with a
        // null model each label ends in the text null.
        var examInfo = Tool.getExamInfo()
        if (!examInfo.isNullOrBlank()) {
            Tool.examModel = gson.fromJson(examInfo, ExamModel::class.java)
        }
        binding.eloquenceGradeTestBack.post {
            Tool.examModel?.let {
                val url = it.examMaterial.welcomeVideo.url
                // The dialog opens only for a non-blank welcome video URL.
                if (!url.isNullOrBlank()) {
                    ExamVideoDialog.newInstance(url)
                        .show(supportFragmentManager, "ExamVideoDialog")
                }
            }
            binding.examLevelTv1.text = "考试等级：${Tool.examModel?.levelName}"
            binding.examLevelTv2.text = "考生姓名：${Tool.examModel?.examineeName}"
            binding.examLevelTv3.text = "证件号码：${Tool.examModel?.idNumber}"
            binding.examLevelTv4.text = "准考证号：${Tool.examModel?.admissionTicketNumber}"
        }
        binding.eloquenceGradeTestBack.setOnClickListener {
            // Playback is paused before finishing or opening the rules screen, so audio does not
            // carry over.
            mMediaPlayer?.pause()
            finish()
        }
        binding.ok.setOnClickListener {
            mMediaPlayer?.pause()
            startActivity(Intent(this@EloquenceGradeTestActivity, ExamRuleActivity::class.java))
        }
    }

    @Throws(IOException::class)
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            // 5014 closes this screen, 5015 plays the check-info audio
            when (messageEvent.code) {
                DataEvent.EXAM_SUCCESS -> {
                    finish()
                }

                DataEvent.EXAM_VIDEO_COMPLETE -> {
                    startMediaPlayer()
                }

                else -> {}
            }
        }
    }

    @Throws(IOException::class)
    private fun startMediaPlayer() {
        mMediaPlayer?.let {
            // reset returns the player to idle so setDataSource can be called again on repeated
            // events. prepareAsync keeps preparation off the main thread, and playback starts in
            // the prepared listener. setDataSource can throw IOException for a missing file.
            it.reset()
            it.setDataSource("${FileUtil.MP3_PATH}/exam_check_info.mp3")
            it.setOnPreparedListener { mediaPlayer -> mediaPlayer.start() }
            it.prepareAsync()
        }
    }

    override fun onPause() {
        super.onPause()
        mMediaPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing frees the player's native resources, and nulling the field turns any later ?.
        // calls into no-ops.
        mMediaPlayer?.release()
        mMediaPlayer = null
    }
}
