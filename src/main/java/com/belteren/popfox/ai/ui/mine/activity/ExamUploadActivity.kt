/*
 * Uploads a recorded exam file as a multipart request, showing upload progress, upload speed and
 * the result. onCreate reads the file path from the launching intent and starts
 * loadUploadExamAnswer. That method wraps the file in a ProgressBody whose callback sends
 * percentages to a main-looper handler, while a speed listener updates the label. The view model's
 * result reaches the observer registered in observe. On failure a dialog offers a retry, which
 * reruns loadUploadExamAnswer, or an exit. On success the bar is set to 100 and the dialog posts
 * EXAM_SUCCESS on EventBus before finishing.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ktx.immersionBar
import com.belteren.popfox.ai.databinding.ActivityExamUploadBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.ExamAnswerRequest
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.ExamHintDialog
import com.belteren.popfox.ai.ui.mine.ExamViewModel
import com.belteren.popfox.ai.ui.upload.ProgressBody
import com.belteren.popfox.ai.util.NetworkSpeedUtils
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ExamUploadActivity : Hilt_ExamUploadActivity() {
    companion object {
        const val EXTRA_FILE_PATH = "filePath"
        fun start(context: Context, filePath: String) {
            val intent = Intent(context, ExamUploadActivity :: class.java)
            intent.putExtra(EXTRA_FILE_PATH, filePath)
            // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private val examViewModel by viewModels<ExamViewModel>()
    /**
     * Set once in onCreate and read again by every retry, so a retry uploads the same file.
     */
    private var filePath = ""
    lateinit var binding : ActivityExamUploadBinding
    private var examineeNumber = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExamUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        immersionBar {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }

        intent?.run {
            // A missing extra becomes the text "null" through toString, not a Kotlin null.
            filePath = getStringExtra(EXTRA_FILE_PATH).toString()
        }

        binding.cardView.post {
            // Keeps the display awake while this view is shown, so the screen stays on during the
            // upload.
            binding.cardView.keepScreenOn = true
        }

        // Names the uploaded part: for example, 1024 gives "1024.mp4", and a missing exam model
        // gives "0.mp4".
        examineeNumber = Tool.examModel?.examineeNumber?:0

        loadUploadExamAnswer()

        observe()
    }

    fun loadUploadExamAnswer() {
        binding.progressBar.setProgress(0)
        NetworkSpeedUtils.startUploadSpeed()
        // The listener may be called off the main thread, so the label update is launched on Main.
        NetworkSpeedUtils.setOnUploadSpeedListener { speed ->
            lifecycleScope.launch(Dispatchers.Main) {
                binding.uploadSpeed.text = "提交中…$speed"
            }
        }

        val file = File(filePath)
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val requestBody = ProgressBody(body) { current, total ->
            logD("$current/$total")
            // Skips the first callback and empty files, because a total of zero would make the
            // BigDecimal division throw.
            if (current == 0L || total == 0L) {
                return@ProgressBody
            }
            // Capped at 95 until the server confirms the upload
            var progress = BigDecimal(current)
                .divide(BigDecimal(total), 2, RoundingMode.HALF_UP)
                .multiply(BigDecimal(100))
                .toInt()
            // The ratio is rounded to two decimals before scaling. For example, 512 of 1000 bytes
            // gives 0.51 and so 51, while 998 of 1000 gives 1.00 and so 100, which this cap lowers
            // to 95.
            if (progress > 95) {
                progress = 95
            }
            logD("uploadExamAnswer：$progress")
            // The callback runs on the thread writing the request body, so the bar is updated
            // through the main-looper handler.
            mUploadHandler.sendMessage(Message().apply {
                what = 0
                this.obj = progress
            })
        }

        val multipartBody = MultipartBody.Part.createFormData("file", "${examineeNumber}.mp4", requestBody)
        val examineeId = Tool.examModel?.examineeId ?: ""
        examViewModel.uploadExamAnswer(ExamAnswerRequest(multipartBody, examineeId))
    }

    /**
     * Ignores the what field and casts obj to Int, so every message sent here must carry an Int.
     */
    private val mUploadHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            binding.progressBar.setProgress(msg.obj as Int)
        }
    }

    private fun observe() {
        // Returns early if the LiveData already has an observer, so this method registers at most
        // one.
        if (examViewModel.uploadExamAnswer.hasObservers()) {
            return
        }
        examViewModel.uploadExamAnswer.observe(this) { result ->
            NetworkSpeedUtils.unBindUploadSpeed()
            val data = result.getOrNull()
            if (data == null) {
                ExamHintDialog().showDialog(this, state = 3, dialogClickListener = object : OnDialogClickListener {
                    override fun onDialogClickListener(data: String) {
                        // A retry restarts speed tracking and resets the bar to 0 before uploading
                        // again; other strings are ignored.
                        if (data == "again") {
                            loadUploadExamAnswer()
                        } else if (data == "exit") {
                            EventBus.getDefault().post(DataEvent(DataEvent.EXAM_SUCCESS))
                            finish()
                        }
                    }
                })
                // The toast appears alongside the dialog, with its text built from the failure's
                // exception.
                ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                return@observe
            }
            binding.progressBar.setProgress(100)

            ExamHintDialog().showDialog(this, state = 4, dialogClickListener = object : OnDialogClickListener {
                override fun onDialogClickListener(data: String) {
                    EventBus.getDefault().post(DataEvent(DataEvent.EXAM_SUCCESS))
                    finish()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkSpeedUtils.unBindUploadSpeed()
        // Drops queued progress messages so none reaches the binding after the activity is
        // destroyed.
        mUploadHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The empty override keeps Back from leaving the screen, so the user must close it through the
     * result dialog.
     */
    override fun onBackPressed() {

    }
}
