/*
 * Plays a bundled raw video full screen and then opens MainActivity, either when playback
 * completes or when skip is tapped. Both exits reset the global show type before leaving.
 * onDestroy clears the player callback and releases every player held by GSYVideoManager.
 */
package com.belteren.popfox.ai.ui.start

import android.content.ContentResolver
import android.content.Intent
import android.os.Bundle
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityVideoAdBinding
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class VideoADActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoAdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoAdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val scheme = ContentResolver.SCHEME_ANDROID_RESOURCE
        val url = "$scheme://$packageName/${R.raw.video_ad}"


        // The show type is global in GSYVideoType. It is set before setUp, and completion or skip
        // restores it to 0.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)

        binding.adVideo.setUp(
            url, false, ""
        )

        binding.adVideo.startPlayLogic()


        // onAutoComplete runs when playback reaches the end. It resets the show type and leaves
        // through the same path as skip.
        binding.adVideo.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
                jumpActivity()
            }
        })

        binding.adSkip.setOnClickListener {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
            jumpActivity()
        }
    }

    /**
     * Jump to MainActivity
     */
    private fun jumpActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback first stops a late completion from calling jumpActivity after
        // destruction.
        binding.adVideo.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
    }

}
