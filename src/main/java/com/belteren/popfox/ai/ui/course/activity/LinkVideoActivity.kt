/*
 * Plays a course link's question video and unlocks the next link once playback passes a progress
 * threshold. onCreate reads the lesson, level and no ids from the intent and takes links, link and
 * question from the shared Tool holder, which must already be filled or the non-null assertions
 * throw. It then loads the config and requests info for the first video file. A URL delivered
 * through observePlayerUrl starts playback. The progress listener sends at most one unlock request
 * at a time, and observe handles the result by posting a LINK_UNLOCK event or clearing isUnlock so
 * a later tick retries.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hasNotchScreen
import com.gyf.immersionbar.ktx.notchHeight
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkVideoBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LinkVideoActivity: LinkBaseActivity() {

    private lateinit var binding: ActivityLinkVideoBinding

    private val viewModel: LinksViewModel by viewModels()
    private val videoViewModel: VideoViewModel by viewModels()

    private var mPlayUrl: String = ""
    private var mPlayTitle: String = ""
    private var lessonId: String = ""
    private var levelId: String = ""
    private var noId: String = ""
    private var videoId: String = ""

    private lateinit var links: LinksModel
    private lateinit var link: Link
    private lateinit var question: Question

    private var config: ConfigModel? = null

    /**
     * Guards against repeated unlock requests, since the progress listener fires on every tick; it
     * is set before the request and cleared only on failure.
     */
    private var isUnlock = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .apply {
                hideBar(BarHide.FLAG_HIDE_BAR)
                // On notched screens the bottom control bar gets left padding equal to the notch
                // height so the controls stay clear of the cutout.
                if (hasNotchScreen) {
                    binding.videoPlayer.mBottom.setPadding(notchHeight, 0, 0, 0)
                }
            }.init()

        if(intent != null) {
            // getStringExtra returns null for a missing extra, and toString() turns that into the
            // text "null" rather than failing.
            lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }

        links = Tool.links!!
        link = Tool.link!!
        question = Tool.question!!

        // Stored JSON is parsed only when Tool has no config yet; if the stored value is missing
        // or blank, config stays null and the default threshold of 50 applies.
        if (Tool.configModel == null) {
            val data = Tool.getConfig()
            if (!data.isNullOrBlank()) {
                val model = gson.fromJson(data, ConfigModel::class.java)
                Tool.configModel = model
            }
        }

        if (Tool.configModel != null) {
            config = Tool.configModel
        }

        binding.videoPlayer.loadCoverImage(
            Tool.links!!.frontCover,
            R.drawable.bg_home_head
        )

        // Tags the player with this class's simple name, caches while playing, and hides the
        // controls after 5000 ms; finishing playback calls linkFinish.
        GSYVideoOptionBuilder()
            .setPlayTag(javaClass.simpleName)
            .setIsTouchWiget(true)
            .setCacheWithPlay(true)
            .setDismissControlTime(5000)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    linkFinish()
                }
            })
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                if (currentPlayerPosition == link.questions.size - 1 && !isUnlock) {
                    // Reached only on the link's last question with no unlock pending; with the
                    // default 50, the request goes out on the first tick whose progress is 50 or
                    // more.
                    var unLockProgress = 50
                    config?.let {
                        unLockProgress = it.systemCourseVideoUnlockProgress
                    }
                    if (unLockProgress <= progress) {
                        loadUnlockNextLink()
                    }
                }
                " progress $progress secProgress $secProgress currentPosition $currentPosition duration $duration".logD()
            }
            .build(binding.videoPlayer)

        binding.videoPlayer.backButton.setOnClickListener {
            finish()
        }

        // A blank id skips the info request, so no URL arrives and playback never starts.
        if (question.videoFile[0].id.isNotBlank()) {
            loadVideoInfo(question.videoFile[0].id)
        }

        observe()
    }

    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        startVideoPlayer()
    }

    /**
     * The id is kept because startVideoPlayer appends it to the play URL.
     */
    private fun loadVideoInfo(videoId: String) {
        this.videoId = videoId
        videoViewModel.getVideoInfo(videoId)
    }

    private fun loadUnlockNextLink() {
        isUnlock = true
        startLoading()
        viewModel.unlockNextLink(link.id, lessonId, levelId, noId)
    }

    private fun observe() {
        // Avoids registering a second observer on the same LiveData.
        if (!viewModel.unlockNextLink.hasObservers()) {
            viewModel.unlockNextLink.observe(this) {
                loadFinished()
                val data = it.getOrNull()
                if (data != null) {
                    // 发送信息通知其他页面更新数据
                    if (currentPlayerPosition == link.questions.size - 1) {
                        // The event carries currentIndex so other screens can refresh; it is
                        // posted only if the player is still on the last question when the
                        // response arrives.
                        EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                    }

                    "解锁成功".logD()
                } else {
                    // Clearing the flag lets the next progress tick that passes the threshold send
                    // the request again.
                    isUnlock = false
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
    }

    private fun startVideoPlayer() {
        // videoId is added to the received URL as a further query parameter.
        binding.videoPlayer.setUp("$mPlayUrl&videoId=$videoId", true, mPlayTitle)
        binding.videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
        // After release the callback is detached so the player no longer holds a reference to this
        // activity.
        binding.videoPlayer.setVideoAllCallBack(null)
    }

    companion object {

        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity Context such as the
         * application.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val intent = Intent(context, LinkVideoActivity::class.java)
            intent.putExtra(EXTRA_LESSON_ID, lessonId)
            intent.putExtra(EXTRA_LEVEL_ID, levelId)
            intent.putExtra(EXTRA_NO_ID, noId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
