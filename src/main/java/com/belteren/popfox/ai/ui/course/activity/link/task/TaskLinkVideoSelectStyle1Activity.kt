/*
 * Runs a task in which the learner picks the correct one of two option videos, with optional title
 * audio. onCreate reads the shared question, sets up the title controls and the first option, then
 * loads the title audio. Each media id is first looked up with loadLocalResource. If that lookup
 * returns blank, fetchFileInfo queues a remote lookup, and observePlayerUrl routes the result by
 * slot: 1 is the first video, 2 the second, and anything else is title audio. Playback chains from
 * title audio to video 1 to video 2 until the user presses a start icon. isPlay records which
 * player last prepared, so the title audio, the answer taps and onPause know which one to stop.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkVideoSelectStyle1Binding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 联播任务：从两个选项视频中选出正确的一个
 */
@AndroidEntryPoint
class TaskLinkVideoSelectStyle1Activity: TaskLinkBaseActivity(){

    companion object {

        const val EXTRA_REWARD = "reward"

        const val EXTRA_JIGSAW_PUZZLE_ID = "jigsawPuzzleId"

        const val EXTRA_TASK_ID = "taskId"

        /**
         * The extras are read back in onCreate into mReward, mJigsawPuzzleId and mTaskId.
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
         */
        fun start(context: Context, reward:Int, jigsawPuzzleId:String, taskId: String) {
            val intent = Intent(context, TaskLinkVideoSelectStyle1Activity::class.java)
            intent.putExtra(EXTRA_REWARD, reward)
            intent.putExtra(EXTRA_JIGSAW_PUZZLE_ID, jigsawPuzzleId)
            intent.putExtra(EXTRA_TASK_ID, taskId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

    private lateinit var binding: ActivityLinkVideoSelectStyle1Binding

    private lateinit var question: Question

    /**
     * A blank URL means not yet resolved. Callers test isNotBlank to choose between playing the
     * URL and loading it.
     */
    private var mPlayUrl:String = ""

    private var mVideoUrl1:String = ""

    private var mVideoUrl2:String = ""

    /**
     * Once true, taps on either option only pause the title audio and do nothing else.
     */
    private var isAnswer: Boolean = false

    /**
     * Set by either player's start icon. It stops the automatic chaining (audio completion to
     * video 1, video 1 completion to video 2) and hands playerCompletion back to the base class.
     */
    private var isHand: Boolean = false

    /**
     * 0 until a player prepares, then 1 or 2 for the last one to report onPrepared. It is never
     * reset, so a released player 2 still reads as 2.
     */
    private var isPlay = 0

    /**
     * Slot of the fetch in flight, used by observePlayerUrl when the queue is already empty.
     */
    private var mCurrentPlayer = 0

    /**
     * File-info fetches in call order as (slot, id). Only the first one is in flight at a time.
     */
    private val mPendingFetches = ArrayDeque<Pair<Int, String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkVideoSelectStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        // The question must be placed in Tool before launch. The !! throws if it is null.
        question = Tool.question!!

        intent?.let {
            mReward = it.getIntExtra(EXTRA_REWARD,0)
            mJigsawPuzzleId = it.getStringExtra(EXTRA_JIGSAW_PUZZLE_ID).toString()
            mTaskId = it.getStringExtra(EXTRA_TASK_ID).toString()
        }

        initMediaPlayer()

        // With question text present, the text row replaces the lone audio button. Both buttons
        // share the click handler below.
        if(question.questionText.isNotBlank()){
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.setText(question.questionText)
        }

        binding.linkTemplateBack.setOnClickListener {
            EventBus.getDefault().post(DataEvent(DataEvent.AGAIN_PLAYER_VIDEO))
            finish()
        }

        // Player 2 gets a placeholder cover and rounded clipping now, before its option is known.
        // showVideo2 later sets the real cover.
        binding.linkVideoPlayer2.loadCoverImage("", R.drawable.ic_placeholder_img_4_3)
        binding.linkVideoPlayer2.outlineProvider = TextureVideoViewOutlineProvider(dp2px(20F))
        binding.linkVideoPlayer2.clipToOutline = true

        // Only option 0 is set up here. Option 1 is set up once the first video URL resolves, in
        // loadVideoUrl1 or in slot 1 of observePlayerUrl.
        question.options.forEachIndexed { index, questionOption ->
            if(index == 0){
                showVideo1(questionOption)
            }
        }

        // Toggles the title audio. When it starts, the last-prepared video is stopped: player 1 is
        // paused so it can resume, and player 2 is released.
        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
            iMediaPlayer?.let { mediaPlayer ->
                if(mediaPlayer.isPlaying){
                    mediaPlayer.pause()
                    stopTitleAudioAnimation()
                }else{
                    mediaPlayer.start()
                    startTitleAudioAnimation()

                    if(isPlay == 1){
                        binding.linkVideoPlayer1.onVideoPause()
                    }
                    if(isPlay == 2){
                        binding.linkVideoPlayer2.release()
                    }
                }
            }
        }

        // If the question has no audio id, no title audio is loaded.
        loadResource()

    }

    /**
     * Routes a fetched URL by the slot of the fetch in flight, then starts the next queued fetch.
     * Fetches run one at a time, so each URL lands in the slot it was requested for.
     */
    override fun observePlayerUrl(url: String) {
        // For example, with the queue [(0,a),(1,b)], the URL for a pops (0,a) and goes to slot 0.
        // The head (1,b) becomes current and its fetch starts before the URL is applied.
        val player = mPendingFetches.removeFirstOrNull()?.first ?: mCurrentPlayer
        mPendingFetches.firstOrNull()?.let {
            mCurrentPlayer = it.first
            loadFileInfo(it.second)
        }
        when (player) {
            1->{
                mVideoUrl1 = url
                startVideoPlayer1()

                // Resolving video 1 also starts setting up option 2, so the two loads run in
                // sequence.
                if(question.options.size>1){
                    showVideo2(question.options[1])
                }

            }
            2->{
                mVideoUrl2 = url
                startVideoPlayer2()
            }
            else->{
                mPlayUrl = url
                startAudioPlayer(mPlayUrl)
            }
        }
    }

    /**
     * A fetch starts at once only when the queue was empty; otherwise observePlayerUrl starts it
     * later. The same id can be queued twice, for example from showVideo2 and from video 1's
     * auto-complete.
     */
    private fun fetchFileInfo(player: Int, id: String) {
        mPendingFetches.addLast(player to id)
        if (mPendingFetches.size == 1) {
            mCurrentPlayer = player
            loadFileInfo(id)
        }
    }

    private fun loadResource(){

        if(question.questionAudioFile.id.isNotBlank()){
            loadLocalResource(question.questionAudioFile.id) {
                // A blank local result means the audio is not cached locally, so the id goes to a
                // remote fetch in slot 0.
                if(it.isNotBlank()){
                    mPlayUrl=it
                    binding.loadingData.gone()
                    startTitleAudioPlayer(mPlayUrl)
                }else{
                    fetchFileInfo(0, question.questionAudioFile.id)
                }
            }
        }

    }

    /**
     * Until the user takes control, completion moves on to video 1: it plays if its URL is known,
     * otherwise it is loaded. After isHand is set, the base behaviour applies.
     */
    override fun playerCompletion() {
        if(!isHand){
            if (mVideoUrl1.isNotBlank()) {
                binding.linkVideoPlayer1.startPlayLogic()
            }else{
                if(question.options.isNotEmpty()){
                    val questionOption = question.options[0]
                    loadVideoUrl1(questionOption)
                }
            }
        }else{
            super.playerCompletion()
        }
    }

    /**
     * Every tap pauses the title audio first, even after answering. A correct pick stops the
     * active video, marks success and calls loadMissionAccomplished. A wrong pick only animates
     * the layer, so the user can try again.
     */
    private fun showVideo1(questionOption: QuestionOption) {

        binding.linkView1.setOnClickListener {
            iMediaPlayer?.pause()
            stopTitleAudioAnimation()
            if (isAnswer) return@setOnClickListener
            if (questionOption.correctAnswer) {
                if(isPlay == 1){
                    binding.linkVideoPlayer1.onVideoPause()
                }
                if(isPlay == 2){
                    binding.linkVideoPlayer2.release()
                }
                binding.linkState1.setImageResource(R.drawable.ic_link_success)
                isAnswer = true
                loadMissionAccomplished()
            } else {
                showAnim(binding.linkLayer1)
            }
        }

        loadLocalResource(questionOption.imageFileInfo.id) {
            // Uses the locally resolved image if there is one, otherwise the option's imageFile.
            val imageFile =  it.ifBlank { questionOption.imageFile }
            binding.linkVideoPlayer1.loadCoverImage(imageFile, R.drawable.ic_placeholder_img_4_3)
            binding.linkVideoPlayer1.outlineProvider = TextureVideoViewOutlineProvider(dp2px(20F))
            binding.linkVideoPlayer1.clipToOutline = true
        }

        loadVideoUrl1(questionOption)

    }

    private fun loadVideoUrl1(questionOption: QuestionOption){
        // Expects at least one entry in videoFile; an empty list throws here. A blank id leaves
        // player 1 unset.
        val id = questionOption.videoFile[0].id
        if(id.isNotBlank()){
            loadLocalResource(id) {
                if(it.isNotBlank()){
                    mVideoUrl1 = it
                    binding.loadingData.gone()
                    startVideoPlayer1()
                    if(question.options.size>1){
                        val questionOptionNext = question.options[1]
                        showVideo2(questionOptionNext)
                    }
                }else{
                    fetchFileInfo(1, id)
                }
            }
        }
    }

    /**
     * Mirrors showVideo1 for the second option, with linkView2, linkState2 and linkLayer2.
     */
    private fun showVideo2(questionOption: QuestionOption) {

        binding.linkView2.setOnClickListener {
            iMediaPlayer?.pause()
            stopTitleAudioAnimation()
            if (isAnswer) return@setOnClickListener
            if (questionOption.correctAnswer) {
                if(isPlay == 1){
                    binding.linkVideoPlayer1.onVideoPause()
                }
                if(isPlay == 2){
                    binding.linkVideoPlayer2.release()
                }
                binding.linkState2.setImageResource(R.drawable.ic_link_success)
                isAnswer = true

                loadMissionAccomplished()
            } else {
                showAnim(binding.linkLayer2)
            }
        }

        loadLocalResource(questionOption.imageFileInfo.id) {
            val imageFile = it.ifBlank { questionOption.imageFile }
            binding.linkVideoPlayer2.loadCoverImage(imageFile, R.drawable.ic_placeholder_img_4_3)
            binding.linkVideoPlayer2.outlineProvider = TextureVideoViewOutlineProvider(dp2px(20F))
            binding.linkVideoPlayer2.clipToOutline = true
        }

        loadVideoUrl2(questionOption)

    }

    private fun loadVideoUrl2(questionOption: QuestionOption){
        // Same lookup as loadVideoUrl1, but nothing is chained after video 2.
        val id = questionOption.videoFile[0].id
        if(id.isNotBlank()){
            loadLocalResource(id) {
                if(it.isNotBlank()){
                    mVideoUrl2 = it
                    binding.loadingData.gone()
                    startVideoPlayer2()
                }else{
                    fetchFileInfo(2, id)
                }
            }
        }
    }

    private fun startVideoPlayer1(){

        // Set up with GSYVideoPlayer's cache-while-playing flag on and an empty title.
        binding.linkVideoPlayer1.setUp(mVideoUrl1, true, "")
        binding.linkVideoPlayer1.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                // Marks player 1 as the one to pause from the title audio, the answer taps and
                // onPause.
                isPlay = 1
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                super.onClickStartIcon(url, *objects)
                // A manual start stops all later automatic chaining and silences the title audio
                // before playing or loading video 1.
                isHand = true
                stopTitleAudioAnimation()
                iMediaPlayer?.pause()
                if (mVideoUrl1.isNotBlank()) {
                    binding.linkVideoPlayer1.startPlayLogic()
                }else{
                    if(question.options.isNotEmpty()){
                        loadVideoUrl1(question.options[0])
                    }
                }
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // Chains to video 2 only while no start icon has been pressed. If its URL is
                // unknown, it loads option 1 when one exists.
                if(!isHand){
                    if (mVideoUrl2.isNotBlank()) {
                        binding.linkVideoPlayer2.startPlayLogic()
                    }else{
                        if(question.options.isNotEmpty()){
                            if(question.options.size>1){
                                loadVideoUrl2(question.options[1])
                            }
                        }
                    }
                }
            }

        })
    }

    private fun startVideoPlayer2(){

        binding.linkVideoPlayer2.setUp(mVideoUrl2, true, "")
        binding.linkVideoPlayer2.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                // Overrides any earlier 1, so from now on stop requests release player 2 and leave
                // player 1 alone.
                isPlay = 2
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                super.onClickStartIcon(url, *objects)
                isHand = true
                stopTitleAudioAnimation()
                iMediaPlayer?.pause()
                if (mVideoUrl2.isNotBlank()) {
                    binding.linkVideoPlayer2.startPlayLogic()
                }else{
                    if(question.options.isNotEmpty()){
                        if(question.options.size>1){
                            loadVideoUrl2(question.options[1])
                        }
                    }
                }
            }

            // Nothing follows the second video.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
            }

        })
    }


    override fun onPause() {
        super.onPause()
        // The same stop rule as the answer taps: player 1 paused, player 2 released.
        if(isPlay == 1){
            binding.linkVideoPlayer1.onVideoPause()
        }
        if(isPlay == 2){
            binding.linkVideoPlayer2.release()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both players are released and their callbacks cleared, so late player events cannot
        // reach this activity's bindings after destruction.
        binding.linkVideoPlayer1.release()
        binding.linkVideoPlayer1.setVideoAllCallBack(null)
        binding.linkVideoPlayer2.release()
        binding.linkVideoPlayer2.setVideoAllCallBack(null)
    }
}
