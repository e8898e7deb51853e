/*
 * Runs a spin-the-wheel speaking exercise: it plays the question audio, spins a wheel of picture
 * materials, plays the audio of the material the wheel lands on, then records the learner for a
 * fixed time and offers a retry or a submit. The link and question come from shared values on
 * Tool, and the wheel's animation-end callback, registered in onCreate, drives everything after
 * the spin. Recording is paced by mTimeHandler, which ticks every 100 ms until time reaches
 * maxTime, then stops the recorder and opens the submit dialog. The fields filePath, time and
 * maxTime are shared between the recorder, the timer and the dialog, so recording must start
 * before the timer is first posted.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.czt.mp3recorder.MP3Recorder
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkLuckyPanAudioBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.SubmitDialog
import com.belteren.popfox.ai.ui.common.helper.OvalViewOutlineProvider
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class LinkLuckyPanAudioActivity : LinkBaseActivity() {

    private val viewModel: LinksViewModel by viewModels()
    internal val downViewModel: DownloadFileViewModel by viewModels()

    lateinit var binding: ActivityLinkLuckyPanAudioBinding
    private var link: Link? = null
    private var question: Question? = null
    private var mp3Recorder: MP3Recorder? = null
    /**
     * Recording length in seconds; the wheel callback replaces it per material, and the progress
     * bar counts tenths, so 5.0 gives a maximum of 50.
     */
    internal var maxTime = 5.0f
    /**
     * Elapsed recording seconds, advanced by 0.1 per timer tick; only the retry branch of the
     * submit dialog resets it.
     */
    internal var time = 0.0f
    /**
     * Blank means no usable recording: startRecord sets it, and a failure in startRecord or
     * stopRecorder clears it.
     */
    private var filePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkLuckyPanAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        link = Tool.link
        question = Tool.question

        initMediaPlayer()
        loadFinished()

        binding.linkView.outlineProvider = OvalViewOutlineProvider()
        binding.linkView.clipToOutline = true

        question?.let { question ->
            loadImageResource(question)
            // The callback receives the index the wheel stopped on, which selects an entry of
            // imitateMaterials.
            binding.linkLuckyPanView.setOnAnimationEnd {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        val material = question.imitateMaterials[it]
                        maxTime = material.audioRecordingTimeSeconds.toFloat()
                        val id = material.audioFile.id
                        // A material without prompt audio skips playback and goes straight to
                        // recording.
                        if (id.isNotBlank()) {
                            loadLocalResource(id) { data ->
                                if (data.isNotBlank()) {
                                    // Status 1 starts the player; any other status moves on to
                                    // recording.
                                    startAudioPlayer(data) { status, player ->
                                        if (status == 1) {
                                            player.start()
                                        } else {
                                            startRecord()
                                            // A blank path here means startRecord failed, so no
                                            // animation or timer is started.
                                            if (filePath.isNotBlank()) {
                                                startRecordAnim()
                                                binding.linkProgress.setMaxProgress((maxTime * 10).toInt())
                                                mTimeHandler.sendEmptyMessage(0)
                                            }
                                        }
                                    }
                                } else {
                                    // With no local copy, loadFileInfo is called with the id
                                    // instead of playing anything.
                                    loadFileInfo(id)
                                }
                            }
                        } else {
                            startRecord()
                            if (filePath.isNotBlank()) {
                                startRecordAnim()
                                binding.linkProgress.setMaxProgress((maxTime * 10).toInt())
                                mTimeHandler.sendEmptyMessage(0)
                            }
                        }
                    }
                }
            }
        }

        link?.let { link ->
            if (link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        }
    }

    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadResource()
        }
    }

    /**
     * Plays the resolved URL with the overload that takes no status callback.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        startAudioPlayer(url)
    }

    private fun loadResource() {
        // The whole load runs inside the permission helper's callback.
        requestWriteRecordAudioPermission(this@LinkLuckyPanAudioActivity) {
            question?.let { question ->
                if (question.questionAudioFile.id.isNotBlank()) {
                    loadLocalResource(question.questionAudioFile.id) { data ->
                        if (data.isNotBlank()) {
                            loadFinished()
                            startAudioPlayer(data) { status, player ->
                                if (status == 1) {
                                    player.start()
                                } else {
                                    // Any status other than 1 starts the wheel spinning, which
                                    // leads to the animation-end callback set in onCreate.
                                    binding.linkLuckyPanView.startRotate(-1)
                                }
                            }
                        } else {
                            loadFileInfo(question.questionAudioFile.id)
                        }
                    }
                } else {
                    // Without question audio only the loading state is finished; the wheel is not
                    // spun here.
                    loadFinished()
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, LinkLuckyPanAudioActivity::class.java).apply {
                    // NEW_TASK lets this be started from a context that is not an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }
    }

    /**
     * Looks up each material's image file in order and decodes those present on disk; missing
     * files are skipped, so the list can be shorter than imitateMaterials.
     */
    private fun loadImageResource(question: Question) {
        lifecycleScope.launch {
            val bitmaps = arrayListOf<Bitmap>()
            question.imitateMaterials.forEach { material ->
                downViewModel.fileName = downViewModel.queryFileName(material.imageFileInfo.id).first()
                downViewModel.fileName?.let { fileName ->
                    val file = FilePathUtil.systemFile(fileName)
                    if (file.exists() && file.isFile) {
                        bitmaps.add(BitmapFactory.decodeFile(file.absolutePath))
                    }
                }
            }
            // Bitmaps reach the wheel only after every material has been checked.
            binding.linkLuckyPanView.setBitmaps(bitmaps)
        }
    }

    /**
     * Uploads the recording as a multipart "file" part with an answer of type "1", 3 stars and
     * maxTime truncated to whole seconds, for example 5.0 gives 5. It runs in GlobalScope, so it
     * is not cancelled when the activity is destroyed.
     */
    private fun asyncSubmitInteractive() {
        GlobalScope.launch {
            val requestBody = File(filePath).asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", File(filePath).name, requestBody)
            val answer = InteractiveRecordRequest.Answer().apply {
                type = "1"
                stars = 3
                seconds = maxTime.toLong()
            }
            val request = InteractiveRecordRequest(answer, Tool.levelId, Tool.noId)
            viewModel.asyncSubmitInteractive(
                body,
                Tool.lessonId,
                link!!.id,
                question!!.id,
                request
            )
            // The animation dialog is shown after the submit call is made.
            showAnimDialog()
        }
    }

    /**
     * Names the file by the current time in yyyyMMdd_HHmmss form plus ".mp3", creating the audio
     * directory first; any exception clears filePath.
     */
    internal fun startRecord() {
        try {
            val date = SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.CHINA
            ).format(Date()) + ".mp3"
            FileUtil.createOrExistsDir(FileUtil.AUDIO_PATH)
            filePath = FileUtil.AUDIO_PATH + date
            mp3Recorder = MP3Recorder(File(filePath))
            mp3Recorder?.start()
        } catch (e: Exception) {
            logE(e.message, e)
            filePath = ""
        }
    }

    /**
     * If stopping throws, the partial file is deleted and the path cleared.
     */
    internal fun stopRecorder() {
        try {
            mp3Recorder?.stop()
        } catch (e: Exception) {
            logE(e.message, e)
            if (FileUtil.isFileExists(filePath)) {
                FileUtil.delete(filePath)
            }
            filePath = ""
        }
    }

    /**
     * Swaps the audio icon for the recording animation.
     */
    internal fun startRecordAnim() {
        binding.linkAudio.gone()
        binding.linkAnim.visible()
        binding.linkAnim.playAnimation()
    }

    /**
     * Restores the audio icon and clears the animation and its listeners.
     */
    internal fun stopRecordAnim() {
        binding.linkAudio.visible()
        binding.linkAnim.clearAnimation()
        binding.linkAnim.removeAllAnimatorListeners()
        binding.linkAnim.gone()
    }

    /**
     * Result "1" is a retry: it resets time and progress, deletes the recording and spins the
     * wheel again. Any other result unlocks the next link and submits the recording.
     */
    internal fun showSubmitDialog() {
        SubmitDialog().showDialog(this, "完成录音", object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                when (data) {
                    "1" -> {
                        time = 0.0f
                        binding.linkProgress.setProgress(0)
                        startAudioBtn()
                        val file = File(filePath)
                        if (file.exists()) {
                            file.delete()
                        }
                        binding.linkLuckyPanView.startRotate(-1)
                    }

                    else -> {
                        startAudioBtn()
                        loadAsyncUnlockNextLink()
                        asyncSubmitInteractive()
                    }
                }
            }
        })
    }

    /**
     * Each message adds 0.1 s, updates progress in tenths and posts itself again 100 ms later; for
     * maxTime 5 that is about 50 ticks, since float steps can add one more. Once time reaches
     * maxTime it stops the recorder and animation and shows the dialog.
     */
    internal val mTimeHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (time < maxTime) {
                time += 0.1f
                binding.linkProgress.setProgress((time * 10).toInt())
                sendEmptyMessageDelayed(0, 100)
            } else {
                stopRecorder()
                stopRecordAnim()
                showSubmitDialog()
            }
        }
    }

    override fun onDestroy() {
        // Dropping pending ticks first keeps the handler from touching views or the recorder after
        // destruction.
        mTimeHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        mp3Recorder?.stop()
    }
}
