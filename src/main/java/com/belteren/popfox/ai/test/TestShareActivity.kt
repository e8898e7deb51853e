/*
 * A manual test screen with one button per share type: each click passes fixed sample content to
 * the matching ShareUtil method, always with 1 as the first argument, so every share path can be
 * tried on its own.
 */
package com.belteren.popfox.ai.test

import android.os.Bundle
import android.os.Environment
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityTestShareBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.util.ShareUtil
import java.io.File

class TestShareActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any click listener is registered, so the listeners can use it
     * without a check.
     */
    private lateinit var binding: ActivityTestShareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.testShareText.setOnClickListener {
            ShareUtil.shareText(1, "哈喽")
        }
        binding.testShareImageRes.setOnClickListener {
            ShareUtil.shareImageRes(1, R.drawable.ic_link_pphsp)
        }
        binding.testShareImageFile.setOnClickListener {
            // The path is rebuilt and checked on every click, so the file can be put in place
            // while the screen is open; if it is missing, only a toast is shown and ShareUtil is
            // not called.
            val path = Environment.getExternalStorageDirectory().absolutePath + "/avatar.jpg"
            if (File(path).exists()) {
                ShareUtil.shareImageFile(1, path)
            }else{
                "文件不存在".showToast()
            }
        }
        binding.testShareMusic.setOnClickListener {
            ShareUtil.shareMusic(
                1,
                "http://m10.music.126.net/20210315165918/656becd86e8e27389191fd3df058410d/ymusic/050c/535a/0658/2f04f7fb7ad01b0775c012a7e962261f.mp3",
                "标题",
                "描述",
                R.drawable.ic_link_pphsp
            )
        }
        binding.testShareWebPage.setOnClickListener {
            ShareUtil.shareWebPage(
                1,
                "https://www.baidu.com/",
                "标题",
                "描述",
                R.drawable.ic_link_pphsp
            )
        }
        binding.testShareVideo.setOnClickListener {
            // Unlike the image-file button, this path under the app's private files directory is
            // passed on without an existence check.
            ShareUtil.shareVideo(
                1,
                PopfoxApplication.context.filesDir.absolutePath + "/shareData/20210812_170541.mp4",
                "标题",
                "描述",
                R.drawable.ic_share_wechat
            )
        }
    }
}
