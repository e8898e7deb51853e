/*
 * Runs the follow-up reading of one lesson from a downloaded English book: it plays the lesson
 * audio from local storage, records the reader through VoiceEvaluationHelper, turns the score into
 * stars and uploads the recording. The lesson comes from the shared Tool.books model, indexed by
 * the position passed in the intent. The steps chain together: audio completion starts recording,
 * the evaluation callback sets stars, submitRecord uploads, and the submitRecording observer picks
 * the next step through type and a dialog. That step is either relaunching for the next lesson or
 * finishing the book and opening the share screen. Mutable fields such as position, stars,
 * lessonId, fileDir and fileName carry state between these steps, so startRecording must run
 * before submitRecord can find the file.
 */
package com.belteren.popfox.ai.ui.expand.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityEnglishBooksFollowUpBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.BooksDownloadModel
import com.belteren.popfox.ai.logic.model.BubbleAccountModel
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.FollowUp
import com.belteren.popfox.ai.logic.model.RecordingFileModel
import com.belteren.popfox.ai.logic.model.RecordingFileRequest
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.VerticalAnimDialog
import com.belteren.popfox.ai.ui.common.helper.VoiceEvaluationHelper
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.expand.BooksFollowUpViewModel
import com.belteren.popfox.ai.ui.expand.BooksViewModel
import com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException

@AndroidEntryPoint
class EnglishBooksFollowUpActivity : BaseActivity() {

    /**
     * Set once the MediaPlayer has prepared the current track; after that the play button resumes
     * with start() instead of preparing again.
     */
    private var isStart = false
    /**
     * Set when preparation finishes while the activity is not resumed; onResume consumes it and
     * starts playback.
     */
    private var startOnResume = false
    private var position = 0
    /**
     * Star score of the latest evaluation; 0 means no score, and submitRecord then skips the
     * upload.
     */
    private var stars = 0
    /**
     * 1 when the uploaded lesson was the last one, 2 when more lessons remain; the dialog click
     * reads it to choose the next action.
     */
    private var type = 0
    private var booksId = ""
    private var booksName = ""
    private var frontCover = ""

    /**
     * Reference text that the voice evaluator scores the recording against.
     */
    private var content = ""

    private var audioUrl = ""
    private var imageUrl = ""
    private var lessonId = ""
    private var recordingFilename = ""
    /**
     * fileDir and fileName are set by startRecording and read later by submitRecord and by the
     * upload observer's rename.
     */
    private var fileDir = ""
    private var fileName = ""

    private val viewModel: BooksFollowUpViewModel by viewModels()
    private val bookViewModel: BooksViewModel by viewModels()
    private val baViewModel: BubbleAccountViewModel by viewModels()

    private var books: BooksDownloadModel? = null
    private var config: ConfigModel? = null
    private lateinit var binding: ActivityEnglishBooksFollowUpBinding
    private lateinit var mediaPlayer: MediaPlayer

    companion object {
        const val EXTRA_POSITION = "position"
        const val EXTRA_BOOKS_ID = "booksId"
        const val EXTRA_BOOKS_NAME = "booksName"
        const val EXTRA_FRONT_COVER = "frontCover"
        fun start(
            context: Context,
            position: Int,
            booksId: String,
            booksName: String,
            frontCover: String
        ) {
            val intent = Intent(context, EnglishBooksFollowUpActivity::class.java).apply {
                putExtra(EXTRA_POSITION, position)
                putExtra(EXTRA_BOOKS_ID, booksId)
                putExtra(EXTRA_BOOKS_NAME, booksName)
                putExtra(EXTRA_FRONT_COVER, frontCover)
                // NEW_TASK lets start() be called with a non-activity Context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnglishBooksFollowUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            statusBarDarkFont(true)
            init()
        }
        // Places the header guideline below the status bar, plus a 5 dp margin.
        binding.headerLine.setGuidelineBegin(getStatusBarHeight() + dp2px(5f))
        intent?.let {
            position = it.getIntExtra(EXTRA_POSITION, 0)
            // A missing extra becomes the literal text "null" through the string template, not an
            // empty string.
            booksId = "${it.getStringExtra(EXTRA_BOOKS_ID)}"
            booksName = "${it.getStringExtra(EXTRA_BOOKS_NAME)}"
            frontCover = "${it.getStringExtra(EXTRA_FRONT_COVER)}"
        }
        config = Tool.getConfigModel()
        books = Tool.books
        binding.englishImg.keepScreenOn = true
        mediaPlayer = MediaPlayer()

        binding.englishBack.setOnClickListener {
            EnglishBooksActivity.start(this, booksId, booksName, frontCover)
            finish()
        }

        binding.englishPlayTranslation.setOnClickListener {
            // The translation can only be revealed while the stars group is hidden, so it stays
            // hidden once a score is shown.
            if (binding.englishPlayStarsGroup.visibility != View.VISIBLE) binding.englishPlayContentTranslation.visible()
        }

        binding.englishPlayAudio.setOnClickListener {
            if (!mediaPlayer.isPlaying) {
                // Before preparation finishes, a tap prepares the track again; afterwards start()
                // resumes a paused track or replays a completed one.
                if (isStart) startPlay() else startAudioPlayer()
            }
        }
        // hideStars and loadFinished reset the UI before initData starts the audio, which then
        // leads into recording.
        hideStars()
        loadFinished()
        initData()
        loadBubbleAccount()
        observe()
    }

    private fun initData() {
        // Does nothing if no book model is loaded. Audio and image paths are the book's local
        // directory from FilePathUtil.enBooksItem plus the lesson's filenames.
        books?.let {
            if (position < it.lessonInfos.size) {
                binding.englishIndex.text = "${position + 1}/${it.lessonInfos.size}"
            }
            var lessonInfo = it.lessonInfos[position]
            lessonId = lessonInfo.id
            recordingFilename = lessonInfo.myRecordingFilename
            content = lessonInfo.introduction
            audioUrl = FilePathUtil.enBooksItem(booksId) + lessonInfo.audioFilename
            imageUrl = FilePathUtil.enBooksItem(booksId) + lessonInfo.imageFilename
            binding.englishImg.load(imageUrl, R.drawable.ic_placeholder_img_4_5)
            binding.englishPlayContent.text = lessonInfo.introduction
            binding.englishPlayContentTranslation.text = lessonInfo.translation
            // Playback completion calls startRecording, so opening a lesson leads straight into
            // recording without a tap.
            startAudioPlayer()
            binding.englishPlayRecord.setOnClickListener {
                startRecording()
            }
            // Tapping the recording animation ends evaluation early; the score still arrives
            // through callBack, which clears the loading state.
            binding.englishPlayAnim.setOnClickListener {
                hideRecording()
                startLoading()
                VoiceEvaluationHelper.stopEvaluating()
            }
        }
    }

    private fun startRecording() {
        // The body runs only once the permission request succeeds.
        requestWriteRecordAudioPermission {
            showRecording()
            // Pauses the lesson audio so it is not playing while the reader is recorded.
            pausePlay()
            fileDir = FilePathUtil.enBooksItem(booksId)
            // The recording is saved as the lesson id plus ".wav" in the book's directory.
            fileName = "$lessonId.wav"
            VoiceEvaluationHelper.run {
                initParams(
                    isChinese = false,
                    dir = fileDir,
                    fileName = fileName
                )
                startEvaluating(content)
            }
            // The callback is registered on the shared helper after evaluation starts, and
            // onDestroy clears it again.
            VoiceEvaluationHelper.setVoiceEvaluationCallback(callBack)
        }
    }

    private fun submitRecord() {
        // A zero score uploads nothing and re-enables the record button, which hideRecording
        // disabled, so the reader can try again.
        if (stars != 0) {
            showStars()
            val file = File(fileDir + fileName)
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The upload sends the file as the multipart field "file", together with the book id,
            // lesson id and star count.
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            loadSubmitRecording(
                RecordingFileRequest(
                    file = part,
                    courseId = booksId,
                    lessonId = lessonId,
                    stars = stars
                )
            )
        } else {
            loadFinished()
            binding.englishPlayRecord.isEnabled = true
        }
    }

    private fun showRecording() {
        binding.englishPlayAnim.playAnimation()
        binding.englishPlayAnim.visible()
        binding.englishPlayRecord.gone()
    }

    private fun hideRecording() {
        binding.englishPlayAnim.gone()
        binding.englishPlayAnim.clearAnimation()
        binding.englishPlayAnim.removeAllAnimatorListeners()
        binding.englishPlayRecord.visible()
        // The record button stays disabled until the upload result, or the zero-star path, enables
        // it again, which blocks a second recording during submission.
        binding.englishPlayRecord.isEnabled = false
    }

    private fun showStars() {
        binding.englishPlayContentTranslation.gone()
        binding.englishPlayContentTranslation.isEnabled = false
        binding.englishPlayStarsGroup.visible()
        // Selects as many star views as the score, for example 2 selects the first two; values
        // outside 0 to 3 leave the selection unchanged.
        when (stars) {
            0 -> {
                binding.englishPlayStars1.isSelected = false
                binding.englishPlayStars2.isSelected = false
                binding.englishPlayStars3.isSelected = false
            }

            1 -> {
                binding.englishPlayStars1.isSelected = true
                binding.englishPlayStars2.isSelected = false
                binding.englishPlayStars3.isSelected = false
            }

            2 -> {
                binding.englishPlayStars1.isSelected = true
                binding.englishPlayStars2.isSelected = true
                binding.englishPlayStars3.isSelected = false
            }

            3 -> {
                binding.englishPlayStars1.isSelected = true
                binding.englishPlayStars2.isSelected = true
                binding.englishPlayStars3.isSelected = true
            }
        }
    }

    private fun hideStars() {
        binding.englishPlayStarsGroup.gone()
    }

    @Throws(IOException::class)
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        // BOOK_RECORDING_COMPLETE is posted by the completeFollowUp observer once the whole book
        // is finished, and this screen closes on it.
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                DataEvent.BOOK_RECORDING_COMPLETE -> {
                    finish()
                }
            }
        }
    }

    private fun handleStars(totalScore: String): Int {
        return config?.let {
            // Uses the rule set of type "1" and takes the first rule whose score is at least the
            // total, so rules must be in ascending score order. With rules (60,1), (80,2),
            // (100,3), a total of "75" fails 60, passes 80 and gives 2 stars. A total above every
            // rule makes first() throw, a non-numeric total makes toBigDecimal throw, and no
            // config gives 1 star.
            it.voiceJudgingRules.first { rule -> rule.type == "1" }.rules.first { rule ->
                totalScore.toBigDecimal() <= rule.score.toBigDecimal()
            }.star
        } ?: 1
    }

    private val callBack = object : VoiceEvaluationHelper.VoiceEvaluationCallback {
        override fun onSuccess(totalScore: String) {
            // On an IO thread this deletes the lesson's previous recording file, clears its
            // recording fields in the book model and saves the model as JSON. The main thread
            // meanwhile goes on to score and upload.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val recordingFile =
                        File(FilePathUtil.enBooksItem(booksId) + recordingFilename)
                    if (recordingFile.exists()) recordingFile.delete()
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            books?.let { booksDownloadModel ->
                                booksDownloadModel.lessonInfos[position].myRecording = ""
                                booksDownloadModel.lessonInfos[position].myRecordingFileId = ""
                                booksDownloadModel.lessonInfos[position].myRecordingFilename = ""
                                Tool.books = books
                                val json = gson.toJson(books)
                                Tool.putBooks(booksId, json)
                            }
                        }
                    }
                }
            }

            // Runs at once on the calling thread, without waiting for the IO cleanup above.
            hideRecording()
            stars = handleStars(totalScore)
            submitRecord()
        }

        // A failed evaluation still counts as one star and is uploaded like a scored attempt.
        override fun onFailed(error: Int) {
            loadFinished()
            hideRecording()
            stars = 1
            showStars()
            submitRecord()
        }
    }

    /**
     * The empty body ignores the system back action; the only exit is englishBack, which reopens
     * the book's lesson list.
     */
    override fun onBackPressed() {

    }

    private fun startAudioPlayer() {
        val file = File(audioUrl)
        // If the lesson audio file is missing, nothing plays and no automatic recording follows.
        if (file.exists() && file.isFile) {
            // reset() returns the shared player to its idle state so a new data source can be set.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(audioUrl)
            mediaPlayer.setOnPreparedListener { player ->
                isStart = true
                // A track ready while the screen is away starts in onResume.
                startOnResume = !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                if (startOnResume) return@setOnPreparedListener
                binding.englishPlayAudio.isSelected = true
                player.start()
            }
            mediaPlayer.setOnCompletionListener {
                binding.englishPlayAudio.isSelected = false
                startRecording()
            }
            // Prepares off the main thread; the prepared listener starts playback or defers it to
            // onResume.
            mediaPlayer.prepareAsync()
        }
    }

    private fun loadBubbleAccount() {
        baViewModel.getBubbleAccount()
    }

    private fun loadSubmitRecording(recordingFileRequest: RecordingFileRequest) {
        viewModel.submitRecording(recordingFileRequest)
    }

    private fun loadCompleteFollowUp() {
        startLoading()
        // Reports completion with only the book id, and the loading state stays until the
        // completeFollowUp observer runs.
        viewModel.completeFollowUp(hashMapOf<String, Any>().apply {
            put("courseId", booksId)
        })
    }

    private fun observe() {
        // Each hasObservers check keeps the observer from being attached twice to the same
        // LiveData.
        if (!baViewModel.bubbleAccount.hasObservers()) {
            baViewModel.bubbleAccount.observe(this) { result ->
                result.getOrNull()?.let {
                    binding.englishCandyCount.text = "${(it.data as BubbleAccountModel).bubbleGum}"
                } ?: ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
            }
        }
        if (!viewModel.submitRecording.hasObservers()) {
            viewModel.submitRecording.observe(this) { result ->
                loadFinished()
                result.getOrNull()?.also {
                    logD("提交成功")
                    val recordingFileModel = it.data as RecordingFileModel
                    // When the server returns a filename, the local recording is renamed to it in
                    // the same directory.
                    if (recordingFileModel.filename.isNotBlank()) {
                        File(fileDir + fileName).renameTo(
                            File(
                                fileDir + recordingFileModel.filename
                            )
                        )
                    }
                    books?.let { model ->
                        position += 1
                        if (position == model.lessonInfos.size) {
                            // Marks the book's follow-up as completed and saves the model on an IO
                            // thread before the dialog asks to finish.
                            lifecycleScope.launch {
                                withContext(Dispatchers.IO) {
                                    books?.let { booksDownloadModel ->
                                        booksDownloadModel.followUpCompleted = true
                                        Tool.books = books
                                        val json = gson.toJson(books)
                                        Tool.putBooks(booksId, json)
                                    }
                                }
                            }
                            type = 1
                            showAnimDialog()
                        } else {
                            type = 2
                            showAnimDialog()
                        }
                    }
                } ?: kotlin.run {
                    binding.englishPlayRecord.isEnabled = true
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                }
            }
        }
        if (!viewModel.completeFollowUp.hasObservers()) {
            viewModel.completeFollowUp.observe(this) { result ->
                loadFinished()
                result.getOrNull()?.let { model ->
                    val followUp = model.data as FollowUp
                    // On success this starts the completion upload, opens the share screen with
                    // the server's course details and stars, and posts the event that makes
                    // onMessageEvent finish this activity.
                    bookViewModel.asyncUploadComplete(booksId)
                    EnglishBooksShareActivity.start(
                        this,
                        booksId,
                        followUp.courseName,
                        followUp.frontCover,
                        followUp.stars
                    )
                    EventBus.getDefault().post(DataEvent(DataEvent.BOOK_RECORDING_COMPLETE))
                } ?: ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
            }
        }
    }

    private fun startPlay() {
        binding.englishPlayAudio.isSelected = true
        mediaPlayer.start()
    }

    private fun pausePlay() {
        binding.englishPlayAudio.isSelected = false
        mediaPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        // Starts a track that finished preparing while the activity was in the background.
        if (startOnResume) {
            startOnResume = false
            startPlay()
        }
    }

    override fun onPause() {
        super.onPause()
        // pause is valid only while playing; before a track is ready it would break the player.
        if (mediaPlayer.isPlaying) pausePlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the evaluation callback, which refers to this activity, from the shared helper
        // and frees the player.
        VoiceEvaluationHelper.setVoiceEvaluationCallback(null)
        mediaPlayer.release()
    }

    private fun showAnimDialog() {
        // The dialog shows the earned stars. For type 2, a click relaunches this activity with the
        // already incremented position and closes this one, so each lesson runs in a fresh
        // instance.
        VerticalAnimDialog.newInstance(stars).apply {
            setOnDialogClickListener(object : OnDialogClickListener {
                override fun onDialogClickListener(data: String) {
                    if (type == 1) {
                        loadCompleteFollowUp()
                    } else if (type == 2) {
                        start(this@EnglishBooksFollowUpActivity, position, booksId, booksName, frontCover)
                        this@EnglishBooksFollowUpActivity.finish()
                    }
                }
            })
        }.show(supportFragmentManager, "VerticalAnimDialog")
    }

}
