/*
 * Plays one video fullscreen, looked up by an id passed in the launching Intent. onCreate reads
 * the title and id, configures the GSY player, sends a view statistic and asks VideoViewModel for
 * the video info. The observer on videoInfo then starts playback with the first play URL, or shows
 * a failure toast. Pause, resume and destroy are forwarded to the player so that playback follows
 * the Activity lifecycle.
 */
package com.belteren.popfox.ai.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hasNotchScreen
import com.gyf.immersionbar.ktx.notchHeight
import com.belteren.popfox.ai.databinding.ActivityPublicityPlayVideoBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel
import com.belteren.popfox.ai.util.ResponseHandler
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PublicityVideoActivity : BaseActivity() {

    private lateinit var binding: ActivityPublicityPlayVideoBinding
    private val videoViewModel: VideoViewModel by viewModels()
    private val statisticsViewModel: StatisticsViewModel by viewModels()
    private var title: String = ""
    private var videoId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPublicityPlayVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).run {
            hideBar(BarHide.FLAG_HIDE_BAR)
            // Keep the controls clear of the notch
            if (hasNotchScreen) {
                binding.videoPlayer.mBottom.setPadding(notchHeight, 0, 0, 0)
            }
            // Returning the builder from run lets init be called on it after the notch padding has
            // been applied.
            this
        }.init()

        intent?.let {
            title = it.getStringExtra(EXTRA_TITLE).toString()
            videoId = it.getStringExtra(EXTRA_VIDEO_ID).toString()
        }

        // setShowType is a static GSY setting, so this default scaling applies to every player in
        // the process, not only to this one.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)

        // 配置视频播放器
        val gsyOption = GSYVideoOptionBuilder()
            .setPlayTag(javaClass.simpleName)
            .setIsTouchWiget(true)
        gsyOption.build(binding.videoPlayer)

        binding.videoPlayer.backButton.setOnClickListener { finish() }
        // Reports the view with the video id as the id.
        loadAsyncViewsClickCallback()
        loadVideoInfo()
        // Observing after the request still gets the result, because LiveData delivers its latest
        // value to a new observer once the Activity is started.
        observe()
    }

    // 获取视频信息
    private fun loadVideoInfo() {
        videoViewModel.getVideoInfo(videoId)
    }

    // 开始播放视频
    private fun startVideoPlayer(url: String) {
        binding.videoPlayer.setUp(url, true, title)
        // 开始播放
        binding.videoPlayer.startPlayLogic()
    }


    private fun loadAsyncViewsClickCallback() {
        statisticsViewModel.asyncViewsClickCallback(
            hashMapOf(
                "type" to "42",
                "id" to videoId
            )
        )
    }

    private fun observe() {
        // The guard keeps a second observer from being added if observe runs again, which would
        // run the handler twice for each result.
        if (!videoViewModel.videoInfo.hasObservers()) {
            videoViewModel.videoInfo.observe(this) { result ->
                val model = result.getOrNull()
                // A failed Result carries no value, so its exception is turned into a message
                // shown to the user.
                if (model == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                } else {
                    val videoInfoModel = model.data as VideoInfoModel
                    // Only the first play entry is used, and an empty list leaves the player idle
                    // with no message.
                    if (videoInfoModel.playInfos.isNotEmpty()) {
                        startVideoPlayer(videoInfoModel.playInfos[0].playUrl)
                    }
                }
            }
        }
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
        // Release frees the player's resources, and clearing the callback drops the player's
        // reference to any listener.
        binding.videoPlayer.release()
        binding.videoPlayer.setVideoAllCallBack(null)
    }

    companion object {

        const val EXTRA_TITLE: String = "title"
        const val EXTRA_VIDEO_ID: String = "videoId"

        fun start(context: Context, title: String, videoId: String) {
            val intent = Intent(context, PublicityVideoActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_VIDEO_ID, videoId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

    }

}
