/*
 * Shows the exam rules before an exam: it lists the rule texts from Tool.examModel, plays a rule
 * audio clip, and keeps the confirm button disabled through a ten-second countdown. Confirming
 * opens DeviceDetectActivity while this screen stays underneath. The screen closes only when an
 * EXAM_SUCCESS DataEvent reaches onMessageEvent, because back presses are ignored. The player and
 * timer created in onCreate are paused in onPause and released or cancelled in onDestroy.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityExamRuleBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.ui.common.helper.NewCountDownTimerHelper
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.home.adapter.PreviewMultiMapAdapter
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExamRuleActivity : BaseActivity() {

    private lateinit var binding: ActivityExamRuleBinding

    /**
     * Stays null until onCreate, and is set back to null after release in onDestroy.
     */
    private var mMediaPlayer: MediaPlayer? = null
    private var timer: CountDownTimer? = null

    private val datas = ArrayList<String>()
    /**
     * The adapter is built lazily, when first assigned in onCreate, after datas has been filled
     * from the exam model.
     */
    private val adapter by lazy {
        PreviewMultiMapAdapter(datas)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExamRuleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()

        // If no exam model is held, the list stays empty and only the audio and countdown run.
        Tool.examModel?.let {
            datas.addAll(it.examMaterial.examRules)
        }

        // The player must exist before startMediaPlayer runs, because that method works through a
        // safe call and would silently do nothing on null.
        mMediaPlayer = MediaPlayer()
        startMediaPlayer()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        startRuleTimer()

        binding.ok.setOnClickListener {
            Intent(this, DeviceDetectActivity::class.java).apply {
                startActivity(this)
            }
        }
    }

    private fun startRuleTimer() {
        binding.ok.isSelected = false
        // Counts down 10 s in 1 s ticks. Integer division turns, for example, 9400 ms into 9, so
        // the button reads "（9s）". Any tick under 1000 ms gives 0 and enables the button.
        timer = NewCountDownTimerHelper(10 * 1000, 1000) { state: Int, millisUntilFinished: Long ->
            val time = millisUntilFinished / 1000
            logD("millisUntilFinished:$millisUntilFinished，time:$time")
            // state 1: still counting, state 2: finished
            when (state) {
                1 -> {
                    if (time < 1) {
                        logD("state：$state，time:$time")
                        binding.ok.isEnabled = true
                        binding.ok.text = "同意并确认"
                    } else {
                        binding.ok.isEnabled = false
                        binding.ok.text = "同意并确认（${time}s）"
                    }
                }

                // The finish callback re-enables the button in case the last tick still showed a
                // count of 1 s or more.
                2 -> {
                    logD("state：$state，time:$time")
                    binding.ok.isEnabled = true
                    binding.ok.text = "同意并确认"
                }
            }
        }
        timer?.start()
    }


    /**
     * The base class handles the event first, and then only EXAM_SUCCESS closes this screen.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)

        when (messageEvent) {
            is DataEvent -> {
                when (messageEvent.code) {

                    DataEvent.EXAM_SUCCESS -> {
                        finish()
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    private fun startMediaPlayer() {
        mMediaPlayer?.apply {
            // reset returns the player to its idle state, which setDataSource requires.
            reset()
            setDataSource(FileUtil.MP3_PATH + "/exam_rule.mp3")
            // prepareAsync does not block. Playback starts only from this listener, once the clip
            // under MP3_PATH is ready.
            setOnPreparedListener {
                start()
            }
            prepareAsync()
        }
    }

    override fun onPause() {
        super.onPause()
        mMediaPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling stops further ticks from touching the binding after the activity is gone.
        timer?.cancel()
        timer = null

        // release frees the player's native resources, and clearing the field keeps later safe
        // calls from using a released player.
        mMediaPlayer?.let {
            it.release()
            mMediaPlayer = null
        }
    }
}
