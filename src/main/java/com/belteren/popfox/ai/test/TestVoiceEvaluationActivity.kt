/*
 * Runs a test screen for scoring how well a fixed Chinese sentence is read aloud. A single button
 * toggles on isRecord. The first press requests audio permission and starts evaluation through
 * VoiceEvaluationHelper. The next press either stops or cancels it, depending on how long
 * recording lasted. Results arrive through callBack, which writes either the floored score or the
 * error code into the score view; pausing cancels evaluation and destroying detaches the callback.
 */
package com.belteren.popfox.ai.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.iflytek.cloud.SpeechUtility
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.databinding.ActivityTestVoiceEvaluationBinding
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.common.helper.VoiceEvaluationHelper
import java.math.BigDecimal
import java.math.RoundingMode

class TestVoiceEvaluationActivity : AppCompatActivity() {

    companion object {

        fun start(context: Context) {
            val starter = Intent(context, TestVoiceEvaluationActivity::class.java)
            context.startActivity(starter)
        }
    }

    private lateinit var binding : ActivityTestVoiceEvaluationBinding
    /**
     * Set when evaluation starts; stopFollowRead subtracts it from the current time to get the
     * recording length.
     */
    private var startTime: Long = 0

    private var followUpContent = "我今天吃了个大榴莲"
    /**
     * True from startFollowRead until the next stop or pause, and decides whether a button press
     * starts or stops evaluation.
     */
    private var isRecord = false

    //录音时间
    private var intervalTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestVoiceEvaluationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Creates the iFlytek speech utility with the application context before any evaluation
        // can be started.
        SpeechUtility.createUtility(PopfoxApplication.context, "appid=YOUR_APP_ID")

        binding.testVoiceEvaluationTv.text = "评测内容：$followUpContent"

        binding.testVoiceEvaluationBt.setOnClickListener {
            if (!isRecord) {
                // startFollowRead runs from the lambda passed to the permission request rather
                // than being called directly.
                requestWriteRecordAudioPermission(this) {
                    startFollowRead()
                }
            } else {
                stopFollowRead()
            }
        }
    }

    private val callBack: VoiceEvaluationHelper.VoiceEvaluationCallback = object : VoiceEvaluationHelper.VoiceEvaluationCallback {

        override fun onSuccess(totalScore: String) {
            logD("=================totalScore:$totalScore========================")
            // FLOOR rounds toward negative infinity, so "87.456" shows as 87.45.
            binding.testVoiceEvaluationScore.text = "评分：${BigDecimal(totalScore).setScale(2, RoundingMode.FLOOR).toString()}分"
        }

        override fun onFailed(error: Int) {
            logD("=================error:$error========================")
            binding.testVoiceEvaluationScore.text = "错误码：$error"
        }
    }

    /**
     * 开始跟读评测
     */
    fun startFollowRead() {
        binding.testVoiceEvaluationBt.text = "停止评测"
        isRecord = true
        startTime = System.currentTimeMillis()
        logD("followUpContent:$followUpContent")
        VoiceEvaluationHelper.initParams(true, "5000", "read_sentence")
        VoiceEvaluationHelper.startEvaluating(followUpContent)
        VoiceEvaluationHelper.setVoiceEvaluationCallback(callBack)
    }

    /**
     * 停止录音评测
     */
    private fun stopFollowRead() {
        binding.testVoiceEvaluationBt.text = "开始评测"
        isRecord = false
        // Example: started at 10000 ms and stopped at 10800 ms gives 800, which is under 1000, so
        // the toast shows and evaluation is cancelled instead of stopped.
        intervalTime = System.currentTimeMillis() - startTime
        if (intervalTime < 1000) {
            "录音时间太短".showToast()
            VoiceEvaluationHelper.cancelEvaluating()
        } else {
            VoiceEvaluationHelper.stopEvaluating()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels even when nothing is recording, but the button label is reset only if a
        // recording was active.
        VoiceEvaluationHelper.cancelEvaluating()
        if (isRecord) {
            isRecord = false
            binding.testVoiceEvaluationBt.text = "开始评测"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback registered in startFollowRead, so later results no longer write
        // into this activity's views.
        VoiceEvaluationHelper.setVoiceEvaluationCallback(null)
    }
}
