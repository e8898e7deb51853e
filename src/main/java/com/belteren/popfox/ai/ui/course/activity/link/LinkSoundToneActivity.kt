/*
 * Runs a tone-practice exercise. It plays a question's audio, then each item's demonstration tone
 * and a guide clip through one ExoPlayer, highlighting the matching image and showing a Lottie
 * tone animation for each item, and then records the learner from the microphone. Recording, and
 * later playback of that recording, are paced by one main-thread Handler that advances a shared
 * step counter about once a second and swaps images and tone animations per item. After a take,
 * the success view replays it through the base class's media player, and submitting uploads the
 * file as multipart form data and unlocks the next link. Shared flags (isStart, isRecord,
 * isSuccess, isPlayerRecordAudio) decide which buttons act, and each new sequence clears pending
 * handler steps before scheduling its own.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkSoundToneBinding
import com.belteren.popfox.ai.databinding.LayoutLinkSoundToneFrameBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.AudioFile
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.TextData
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class LinkSoundToneActivity : LinkBaseActivity() {

    lateinit var binding: ActivityLinkSoundToneBinding

    lateinit var frameSmallBinding: LayoutLinkSoundToneFrameBinding

    private val viewModel: LinksViewModel by viewModels()

    private var mMediaRecorder: MediaRecorder? = null

    /**
     * True from the start of startRecord until stopRecorder or a failed start; it blocks a second
     * recording and the automatic start after the guide clip.
     */
    private var isRecord: Boolean = false

    /**
     * True while the saved recording plays back, from its prepared callback until completion or
     * stopRecordPlayer; while set, the start button does nothing.
     */
    private var isPlayerRecordAudio: Boolean = false

    /**
     * True while the title-button frame animation runs, that is while a question, tone or guide
     * clip is playing; the audio button refuses to record meanwhile.
     */
    private var isStart: Boolean = false

    /**
     * Set once a take has finished and the success group is shown; the title-audio button only
     * responds in this state, and the automatic recording after the guide is skipped.
     */
    private var isSuccess: Boolean = false

    /**
     * Number of text items, captured in initResource and sent as the answer's seconds on submit;
     * it stays 0 if initResource never ran.
     */
    private var mTextSize: Int = 0

    private var link: Link? = null
    internal var question: Question? = null

    /**
     * Position in the title-audio chain: 0 to size-1 selects the next demonstration tone, size
     * plays the guide, and anything larger ends the chain.
     */
    private var playerCount: Int = 0

    private var mSimpleExoPlayer: SimpleExoPlayer? = null

    /**
     * Last URL handed to the ExoPlayer, either a local copy or one delivered through
     * observePlayerUrl.
     */
    private var mPlayUrl: String = ""

    /**
     * Output path of the latest take; blank after a failed start or stop, and read by both
     * playback and upload.
     */
    private var filePath: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkSoundToneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        // Binds the small-frame views from the same root, so both bindings refer to one view tree;
        // every later method expects both to be set here.
        frameSmallBinding = LayoutLinkSoundToneFrameBinding.bind(binding.root)

        // Link and question come from shared state in Tool rather than from the intent, so start()
        // passes no extras.
        link = Tool.link
        question = Tool.question

        // One player is reused for every question, tone and guide clip and is released in
        // onDestroy.
        mSimpleExoPlayer = SimpleExoPlayer.Builder(this).build()

        binding.linkTemplateBack.setOnClickListener { finish() }

        // Recording is refused while a title clip plays or a take is running; the animation starts
        // only if startRecord left isRecord true, meaning the recorder really started.
        binding.linkAudio.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            if (!isStart && !isRecord) {
                requestWriteRecordAudioPermission(this) {
                    question?.let { initUnReadImage(it) }
                    startRecord()
                    if (isRecord) startRecordAnim()
                }
            }
        }

        binding.linkAudioAnim.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
        }

        initMediaPlayer()

        loadFinished()

        // Resources load at once when the link has no title clip, is type "1", or Tool reports the
        // title as played; otherwise initResource waits for titlePlayerComplete with type 1.
        if (link != null) {
            val link = link!!
            if (link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer()) {
                initResource()
            }
        }

        // Only active after a successful take: it toggles a replay of the whole question, tone and
        // guide chain, resetting playerCount and stopping the recording playback first. Because
        // isSuccess is set, the replayed chain ends without starting a new recording.
        binding.linkTitleAudio.setOnClickListener {
            if (isSuccess) {
                if (isStart) {
                    stopTitleAudioPlayer()
                } else {
                    question?.let { question ->
                        if (question.textDataList.isNotEmpty()) {
                            playerCount = 0
                            stopRecordPlayer()
                            initUnReadImage(question)
                            initTitleAudio(question.questionAudioFile)
                        }
                    }
                }
            }
        }

        // Replays the saved take; ignored while it is already playing.
        binding.linkStart.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            if (!isPlayerRecordAudio) {
                stopTitleAudioPlayer()
                question?.let { initUnReadImage(it) }
                startRecordAudio()
            }
        }

        // Discards the current take: pending steps and both players stop and the success group
        // hides before a new recording starts into a new timestamped file.
        binding.linkAgain.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            mRecordHandler.removeCallbacksAndMessages(null)
            iMediaPlayer?.stop()
            stopTitleAudioPlayer()

            hideSuccessView()

            question?.let { initUnReadImage(it) }
            startRecord()
            if (isRecord) startRecordAnim()
        }

        // Both players stop before the next link is unlocked and the take is uploaded; nothing is
        // submitted when link or question is missing.
        binding.linkSuccess.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            stopRecordPlayer()
            stopTitleAudioPlayer()

            if (link == null || question == null) return@setOnClickListener

            loadAsyncUnlockNextLink()

            asyncSubmitInteractive()
        }

    }

    /**
     * Pauses rather than stops, so the clip stays prepared; resetting the animation also clears
     * isStart, which lets recording start again.
     */
    private fun stopTitleAudioPlayer() {
        stopSoundToneAnimation()
        mSimpleExoPlayer?.pause()
    }

    /**
     * Acts only while the success button is visible, the state in which the take can be playing
     * back; it cancels pending steps, stops the media player and shows the start button again.
     */
    private fun stopRecordPlayer() {
        if (binding.linkSuccess.visibility == View.VISIBLE) {
            mRecordHandler.removeCallbacksAndMessages(null)
            isPlayerRecordAudio = false
            binding.linkAnimLine.pauseAnimation()
            binding.linkStart.visible()
            iMediaPlayer?.stop()
        }
    }


    /**
     * Called by the base class after its own title clip; only type 1 starts this screen's
     * resources.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            initResource()
        }
    }


    /**
     * Starts the chain with the question audio, reveals one small-frame group per item and shows
     * every item unread. An empty list does nothing; a size above four matches no branch, so no
     * group becomes visible.
     */
    private fun initResource() {
        question?.let { question ->
            if (question.textDataList.isNotEmpty()) {
                playerCount = 0
                mTextSize = question.textDataList.size
                initTitleAudio(question.questionAudioFile)

                when (question.textDataList.size) {
                    1 -> frameSmallBinding.soundToneFrameSmallGroup1.visible()
                    2 -> {
                        frameSmallBinding.soundToneFrameSmallGroup1.visible()
                        frameSmallBinding.soundToneFrameSmallGroup2.visible()
                    }
                    3 -> {
                        frameSmallBinding.soundToneFrameSmallGroup1.visible()
                        frameSmallBinding.soundToneFrameSmallGroup2.visible()
                        frameSmallBinding.soundToneFrameSmallGroup3.visible()
                    }
                    4 -> {
                        frameSmallBinding.soundToneFrameSmallGroup1.visible()
                        frameSmallBinding.soundToneFrameSmallGroup2.visible()
                        frameSmallBinding.soundToneFrameSmallGroup3.visible()
                        frameSmallBinding.soundToneFrameSmallGroup4.visible()
                    }
                }
                initUnReadImage(question)
            }
        }
    }

    /**
     * Plays a clip only when it has an id. A non-blank local URL plays at once; otherwise a
     * loading indicator shows and loadFileInfo fetches it, with playback continuing in
     * observePlayerUrl. With a blank id no clip plays, so no ENDED state advances playerCount.
     */
    private fun initTitleAudio(audioFile: AudioFile) {
        if (audioFile.id.isNotBlank()) {
            binding.linkTitleAudio.visible()
            loadLocalResource(audioFile.id) { url ->
                if (url.isBlank()) {
                    startLoading()
                    loadFileInfo(audioFile.id)
                } else {
                    loadFinished()
                    mPlayUrl = url
                    startSoundToneTitleAudio(mPlayUrl)
                }
            }
        }
    }

    /**
     * Removing the listener before swapping the item and adding it after prepare keeps a single
     * registration. Playback itself starts in the listener once the player reports STATE_READY.
     */
    private fun startSoundToneTitleAudio(url: String) {
        mSimpleExoPlayer?.let { simpleExoPlayer ->
            simpleExoPlayer.removeListener(audioListener)
            simpleExoPlayer.setMediaItem(MediaItem.fromUri(url))
            simpleExoPlayer.prepare()
            simpleExoPlayer.addListener(audioListener)
        }
    }

    /**
     * Receives the URL resolved by loadFileInfo and plays it the same way as a local copy.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        mPlayUrl = url
        startSoundToneTitleAudio(mPlayUrl)
    }

    /**
     * Old listeners are removed first so repeated calls leave only one logging listener; the
     * argument is a Lottie asset path.
     */
    private fun loadLottie(json: String) {
        binding.linkSoundToneLottie.removeAllAnimatorListeners()
        binding.linkSoundToneLottie.visible()
        binding.linkSoundToneLottie.setAnimation(json)
        binding.linkSoundToneLottie.playAnimation()
        binding.linkSoundToneLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                logD("==============动画开始==============")
            }

            override fun onAnimationEnd(animation: Animator) {
                logD("==============动画结束==============")
            }

            override fun onAnimationCancel(animation: Animator) {
                logD("==============动画取消==============")
            }

            override fun onAnimationRepeat(animation: Animator) {
                logD("==============动画重播==============")
            }
        })
    }

    /**
     * Marks title playback as running and swaps the button background for the frame animation; the
     * cast relies on that drawable being an animation list.
     */
    private fun startSoundToneAnimation() {
        isStart = true
        binding.linkTitleAudio.setBackgroundResource(R.drawable.animation_list_title_player)
        val animationDrawable = binding.linkTitleAudio.background as AnimationDrawable
        animationDrawable.start()
    }

    /**
     * Restoring the static icon ends the frame animation, and clearing isStart re-enables
     * recording.
     */
    private fun stopSoundToneAnimation() {
        isStart = false
        binding.linkTitleAudio.setBackgroundResource(R.drawable.ic_link_title_audio)
    }

    internal fun startRecordAnim() {
        binding.linkAudio.gone()
        binding.linkAudioAnim.visible()
        binding.linkAudioAnim.playAnimation()
    }

    /**
     * Reverses startRecordAnim; listeners are removed so none carry over to the next take.
     */
    private fun stopRecordAnim() {
        binding.linkAudio.visible()
        binding.linkAudioAnim.clearAnimation()
        binding.linkAudioAnim.removeAllAnimatorListeners()
        binding.linkAudioAnim.gone()
    }

    /**
     * Starts a microphone take and shows the first item at once; handler message 0 then advances
     * one item per step. Any exception, whether from the recorder or from a missing question,
     * rolls back: isRecord is cleared, pending steps are removed, the recorder is released and
     * filePath is blanked, and callers detect this through isRecord.
     */
    internal fun startRecord() {
        isRecord = true
        if (null == mMediaRecorder)
            mMediaRecorder = MediaRecorder()
        try {
            mMediaRecorder?.let { mediaRecorder ->

                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)//设置从麦克风采集声音
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)//设置保存文件的格式MPEG_4
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)//声音编码格式AAC

                // Names have one-second resolution, so two takes started within the same second
                // write the same path.
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
                val recordFile = "$timeStamp.m4a"
                FileUtil.createOrExistsDir(FileUtil.AUDIO_PATH)
                filePath = "${FileUtil.AUDIO_PATH}$recordFile"
                mediaRecorder.setOutputFile(filePath)

                mediaRecorder.prepare()
                mediaRecorder.start()

                // The step counter restarts at item 0, and older steps are cancelled before the
                // first new one is scheduled.
                startTime = 0
                mRecordHandler.removeCallbacksAndMessages(null)

                val textData = question!!.textDataList[0]
                loadLocalResource(textData.readImageFileInfo.id) { url ->
                    if (url.isNotBlank()) {
                        binding.soundToneFrameTv.load(url)
                        frameSmallBinding.soundToneFrameSmallTv1.load(url)
                    } else {
                        binding.soundToneFrameTv.load(textData.readImageFileInfo.url)
                        frameSmallBinding.soundToneFrameSmallTv1.load(textData.readImageFileInfo.url)
                    }
                }

                // Shows the first item's tone animation; the first step message follows one second
                // later.
                loadSoundToneLottie(textData.toneValue)
                mRecordHandler.sendEmptyMessageDelayed(0, 1000L)
            }
        } catch (e: Exception) {
            logE(e.message, e)
            isRecord = false
            mRecordHandler.removeCallbacksAndMessages(null)
            mMediaRecorder?.release()
            mMediaRecorder = null
            filePath = ""
        }
    }

    /**
     * MediaRecorder.stop throws when no valid audio was captured, for example on a very short
     * take. The fallback resets and releases the recorder and deletes the partial file, leaving
     * filePath blank so playback and upload find no file.
     */
    private fun stopRecorder() {
        isRecord = false
        try {
            mMediaRecorder?.let { mediaRecorder ->
                mediaRecorder.stop()
                mediaRecorder.release()
                mMediaRecorder = null
            }
        } catch (e: Exception) {
            logE(e.message, e)
            mMediaRecorder?.let { mediaRecorder ->
                mediaRecorder.reset()
                mediaRecorder.release()
                mMediaRecorder = null
            }
            if (FileUtil.isFileExists(filePath)) {
                FileUtil.delete(filePath)
            }
            filePath = ""
        }
    }

    /**
     * Entered from the handler after the last item's step; it hides the big frame and audio
     * button, shows all items unread and immediately plays the take back.
     */
    private fun showSuccessView() {
        isSuccess = true
        binding.linkSuccessGroup.visible()
        binding.linkAudio.gone()
        binding.soundToneFrameTv.gone()
        binding.soundToneFrameView.gone()
        question?.let { question ->
            initUnReadImage(question)
        }
        startRecordAudio()
    }

    private fun hideSuccessView() {
        isSuccess = false
        binding.linkSuccessGroup.gone()
        binding.linkAudio.visible()
        binding.soundToneFrameTv.visible()
        binding.soundToneFrameView.visible()
    }

    /**
     * The line animation starts and the start button hides before the file check, so with no file
     * or no player they stay that way. Playback stepping runs on message 1 from the prepared
     * callback, so images follow the audio from its actual start.
     */
    private fun startRecordAudio() {
        binding.linkAnimLine.playAnimation()
        binding.linkStart.invisible()
        val file = File(filePath)
        if (!file.exists()) return

        // iMediaPlayer belongs to the base class; reset returns the reused player to the idle
        // state that setDataSource needs.
        val mMediaPlayer = iMediaPlayer ?: return
        mMediaPlayer.reset()
        mMediaPlayer.setDataSource(filePath)
        mMediaPlayer.setOnPreparedListener {
            it.start()
            isPlayerRecordAudio = true
            startTime = 0
            mRecordHandler.removeCallbacksAndMessages(null)

            val textData = question!!.textDataList[0]
            initReadImage(textData)
            loadSoundToneLottie(textData.toneValue)
            mRecordHandler.sendEmptyMessageDelayed(1, 1000L)
        }
        mMediaPlayer.setOnCompletionListener {
            isPlayerRecordAudio = false
        }
        mMediaPlayer.prepareAsync()
    }

    /**
     * Runs in GlobalScope, so it is not cancelled with the activity. The take is sent as a
     * multipart part named file, with an answer of type 1, three stars and mTextSize as seconds; a
     * three-item question reports 3. The caller has already checked link and question for null.
     */
    private fun asyncSubmitInteractive() {

        GlobalScope.launch {

            val file = File(filePath)
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

            val request = InteractiveRecordRequest(
                InteractiveRecordRequest.Answer(
                    type = "1", stars = 3,
                    seconds = mTextSize.toLong(),
                ),
                levelId = Tool.levelId,
                noId = Tool.noId
            )
            viewModel.asyncSubmitInteractive(
                body, Tool.lessonId, link!!.id, question!!.id, request
            )

            showAnimDialog()
        }

    }


    /**
     * Highlights an item by loading its read image into every small-frame slot whose item shares
     * its read-image id, using the remote URL when no local copy exists. Only indexes 0 to 3 have
     * slots; later items are ignored.
     */
    private fun initReadImage(textData: TextData) {
        loadLocalResource(textData.readImageFileInfo.id) { url ->
            question!!.let { question ->
                question.textDataList.forEachIndexed { index, tempTextData ->
                    if (tempTextData.readImageFileInfo.id == textData.readImageFileInfo.id) {
                        when (index) {
                            0 -> {
                                if (url.isNotBlank()) {
                                    frameSmallBinding.soundToneFrameSmallTv1.load(url)
                                } else {
                                    frameSmallBinding.soundToneFrameSmallTv1.load(textData.readImageFileInfo.url)
                                }
                            }
                            1 -> {
                                if (url.isNotBlank()) {
                                    frameSmallBinding.soundToneFrameSmallTv2.load(url)
                                } else {
                                    frameSmallBinding.soundToneFrameSmallTv2.load(textData.readImageFileInfo.url)
                                }
                            }
                            2 -> {
                                if (url.isNotBlank()) {
                                    frameSmallBinding.soundToneFrameSmallTv3.load(url)
                                } else {
                                    frameSmallBinding.soundToneFrameSmallTv3.load(textData.readImageFileInfo.url)
                                }
                            }
                            3 -> {
                                if (url.isNotBlank()) {
                                    frameSmallBinding.soundToneFrameSmallTv4.load(url)
                                } else {
                                    frameSmallBinding.soundToneFrameSmallTv4.load(textData.readImageFileInfo.url)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets all slots to their unread images, local copy first and remote URL otherwise. It also
     * removes every pending handler message, so calling it halts any running record or playback
     * stepping; callers that start a new sequence schedule their first step afterwards.
     */
    internal fun initUnReadImage(question: Question) {
        mRecordHandler.removeCallbacksAndMessages(null)
        question.textDataList.forEachIndexed { index, textData ->
            loadLocalResource(textData.unreadImageFileInfo.id) { url ->
                when (index) {
                    0 -> {
                        if (url.isNotBlank()) {
                            frameSmallBinding.soundToneFrameSmallTv1.load(url)
                        } else {
                            frameSmallBinding.soundToneFrameSmallTv1.load(textData.unreadImageFileInfo.url)
                        }
                    }
                    1 -> {
                        if (url.isNotBlank()) {
                            frameSmallBinding.soundToneFrameSmallTv2.load(url)
                        } else {
                            frameSmallBinding.soundToneFrameSmallTv2.load(textData.unreadImageFileInfo.url)
                        }
                    }
                    2 -> {
                        if (url.isNotBlank()) {
                            frameSmallBinding.soundToneFrameSmallTv3.load(url)
                        } else {
                            frameSmallBinding.soundToneFrameSmallTv3.load(textData.unreadImageFileInfo.url)
                        }
                    }
                    3 -> {
                        if (url.isNotBlank()) {
                            frameSmallBinding.soundToneFrameSmallTv4.load(url)
                        } else {
                            frameSmallBinding.soundToneFrameSmallTv4.load(textData.unreadImageFileInfo.url)
                        }
                    }
                }
            }
        }
    }

    /**
     * Drives the title chain: each clip that ends selects and starts the next one through
     * initTitleAudio, and playerCount records how far the chain has got.
     */
    private val audioListener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_IDLE -> {

                }
                Player.STATE_BUFFERING -> {

                }
                // A clip starts only once it is ready, so preparing it is enough to begin
                // playback.
                Player.STATE_READY -> {
                    startSoundToneAnimation()
                    mSimpleExoPlayer?.play()
                }
                // With two items: the question ends at count 0, so tone 0 plays and the count
                // becomes 1; tone 0 ends, tone 1 plays and the count becomes 2; tone 1 ends, the
                // guide plays and the count becomes 3; the guide ends, 3 is above 2, so the chain
                // resets and recording may start.
                Player.STATE_ENDED -> {
                    question!!.let { question ->
                        val size = question.textDataList.size
                        if (playerCount <= size - 1) {
                            val textData = question.textDataList[playerCount]
                            loadSoundToneLottie(textData.toneValue)
                            initReadImage(textData)
                            loadLocalResource(textData.readImageFileInfo.id) { url ->
                                if (url.isBlank()) {
                                    binding.soundToneFrameTv.load(textData.readImageFileInfo.url)
                                } else {
                                    binding.soundToneFrameTv.load(url)
                                }
                            }
                            initTitleAudio(textData.demonstrationTone)
                        }

                        if (playerCount == size) {
                            initTitleAudio(question.guide)
                        } else if (playerCount > size) {
                            // Recording starts automatically only when no take is running and none
                            // has succeeded, and it still goes through the permission request.
                            stopSoundToneAnimation()
                            playerCount = 0

                            if (!isRecord && !isSuccess) {
                                requestWriteRecordAudioPermission(this@LinkSoundToneActivity) {
                                    this@LinkSoundToneActivity.question?.let { initUnReadImage(it) }
                                    startRecord()
                                    if (isRecord) startRecordAnim()
                                }
                            }

                            // Returning early keeps playerCount at 0 for the next chain.
                            return
                        }

                        playerCount += 1
                    }
                }
            }
        }

        // Errors are only logged; no ENDED state follows, so playerCount does not advance.
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            logD("==============================播放失败==============================")
        }

    }

    /**
     * Step counter shared by both handler modes; each sequence resets it to 0 before scheduling
     * its first message.
     */
    private var startTime: Int = 0

    // what == 0: steps through the tones while recording; what == 1: steps through them while playing the recording back
    private val mRecordHandler = object : Handler(Looper.getMainLooper()) {
        // Each message first advances startTime, so it names the item to show now. With three
        // items in recording mode, steps 1 and 2 show items 1 and 2, step 3 equals the size and
        // ends the take, stops the recorder and opens the success view.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            startTime += 1
            question!!.let { question ->
                val size = question.textDataList.size
                if (msg.what == 0) {
                    if (startTime == size) {
                        stopRecordAnim()
                        stopRecorder()
                        showSuccessView()
                    } else if (startTime < size) {
                        val textData = question.textDataList[startTime]
                        initReadImage(textData)
                        loadLocalResource(textData.readImageFileInfo.id) { url ->
                            if (url.isBlank()) {
                                binding.soundToneFrameTv.load(textData.readImageFileInfo.url)
                            } else {
                                binding.soundToneFrameTv.load(url)
                            }
                        }
                        loadSoundToneLottie(textData.toneValue)
                    }

                    // The step that shows the last item waits 1600 ms instead of 1000, so the
                    // recorder runs longer after the final tone: for three items the take lasts
                    // 1000 + 1000 + 1600 = 3600 ms.
                    if (startTime == size - 1) {
                        sendEmptyMessageDelayed(0, 1600L)
                    } else {
                        sendEmptyMessageDelayed(0, 1000L)
                    }
                } else {
                    // Playback mode shows the next item each second and, once every item has been
                    // shown, restores the start button and pauses the line; it does not wait for
                    // the media player to complete.
                    if (startTime < size) {
                        val textData = question.textDataList[startTime]
                        loadSoundToneLottie(textData.toneValue)
                        initReadImage(textData)
                        sendEmptyMessageDelayed(1, 1000L)
                    } else {
                        binding.linkStart.visible()
                        binding.linkAnimLine.pauseAnimation()
                    }
                }
            }
        }
    }

    /**
     * Tone values 1 to 4 pick their own asset; any other value, such as 0 or 5, uses the fourth.
     */
    private fun loadSoundToneLottie(index: Int) {
        when (index) {
            1 -> loadLottie("lottie/sound_tone1.json")
            2 -> loadLottie("lottie/sound_tone2.json")
            3 -> loadLottie("lottie/sound_tone3.json")
            4 -> loadLottie("lottie/sound_tone4.json")
            else -> loadLottie("lottie/sound_tone4.json")
        }
    }

    /**
     * Only the title audio pauses; a running take or its playback and the handler steps carry on.
     */
    override fun onPause() {
        super.onPause()
        mSimpleExoPlayer?.pause()
    }

    /**
     * The recorder's stop is wrapped because MediaRecorder.stop throws when it was never started
     * or caught no data; removing handler messages keeps steps from touching views after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSimpleExoPlayer?.stop()
        mSimpleExoPlayer?.release()
        try {
            mMediaRecorder?.stop()
        } catch (e: Exception) {
            logE(e.message, e)
        }
        mMediaRecorder?.release()
        mMediaRecorder = null
        mRecordHandler.removeCallbacksAndMessages(null)
    }

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers without an activity context start this screen.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkSoundToneActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
