/*
 * Plays one video, from a URL passed in the launching intent, in a full-screen player with the
 * system bars hidden. onCreate lays out the screen, reads the URL, configures the player and
 * starts playback. onPause, onResume and onDestroy hand each lifecycle step on to the player. The
 * companion start method is how callers launch it, and the key it writes must match the one
 * onCreate reads.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hasNotchScreen
import com.gyf.immersionbar.ktx.notchHeight
import com.belteren.popfox.ai.databinding.ActivityLandPlayVideoBinding
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class LandPlayVideoActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other method reads it, so the lifecycle callbacks can rely
     * on it.
     */
    private lateinit var binding: ActivityLandPlayVideoBinding

    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLandPlayVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mImmersionBar = ImmersionBar.with(this)
        // On a notched screen, the bottom controls get left padding equal to the notch height so
        // they sit clear of the cutout. This is set before init() applies the bar settings.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        if (hasNotchScreen) {
            binding.videoPlayer.mBottom.setPadding(notchHeight, 0, 0, 0)
        }
        mImmersionBar.init()
        if (intent != null) {
            // If the extra is absent, getStringExtra returns null and toString() turns it into the
            // text "null", which is then passed to the player.
            url = intent.getStringExtra(EXTRA_URL).toString()
        }
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        // The play tag is the class's simple name, and touch gestures are enabled on the player
        // widget.
        val gsyVideoOption = GSYVideoOptionBuilder().setPlayTag(javaClass.simpleName)
            .setIsTouchWiget(true)
        gsyVideoOption.build(binding.videoPlayer)
        binding.videoPlayer.backButton.setOnClickListener {
            finish()
        }
        startVideoPlayer()
    }

    private fun startVideoPlayer() {
        // The second argument of setUp asks the player to cache while it plays, and the title is
        // left empty.
        binding.videoPlayer.setUp(url, true, "")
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
        // Releases the player first and then drops its callbacks, so no callback refers back to
        // the destroyed activity.
        binding.videoPlayer.release()
        binding.videoPlayer.setVideoAllCallBack(null)
    }

    companion object {
        const val EXTRA_URL = "url"
        fun start(context: Context, url: String) {
            val intent = Intent(context, LandPlayVideoActivity::class.java)
            // The literal "url" must stay equal to EXTRA_URL, or onCreate reads nothing. NEW_TASK
            // lets the activity be started from a context that is not an activity.
            intent.putExtra("url", url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
