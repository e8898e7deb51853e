/*
 * Serves as a debug menu screen. Its buttons open test screens, show a share dialog, or load and
 * play a Lottie animation from local storage. onCreate inflates the view binding and wires every
 * click handler, so the handlers only run after binding is set. A token listener parses JSON
 * results from the UMeng verify SDK and, depending on the result code, logs, finishes the activity
 * or shows a toast.
 */
package com.belteren.popfox.ai.test

import android.content.Intent
import android.os.Bundle
import com.airbnb.lottie.LottieCompositionFactory
import com.belteren.popfox.ai.databinding.ActivityTestBinding
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.common.dialog.ShareDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.course.activity.LiveActivity
import com.belteren.popfox.ai.util.FileUtil
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import java.io.FileInputStream

class TestActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any click handler can run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTestBinding

    /**
     * Nullable, and onTokenFailed reaches it with a safe call, so closing the login page does
     * nothing while it is null.
     */
    private var mAuthHelper: UMVerifyHelper? = null
    /**
     * Each path is FileUtil.ROOT_PATH followed by a slash and a fixed file name, for example
     * ROOT_PATH + "/123.mp4".
     */
    private val mAudioPath1: String = FileUtil.ROOT_PATH + "/zyzl_1.mp3"
    private val mAudioPath2: String = FileUtil.ROOT_PATH + "/hgn_1.mp3"
    private val mVideoPath: String = FileUtil.ROOT_PATH + "/123.mp4"
    private val mTargetPath1: String = FileUtil.ROOT_PATH + "/targetVideo1.mp4"
    private val mTargetPath2: String = FileUtil.ROOT_PATH + "/targetVideo2.mp4"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.testLogin.setOnClickListener {

        }

        binding.testShare.setOnClickListener {
            val intent = Intent(this, TestShareActivity::class.java)
            startActivity(intent)
        }

        binding.testBook.setOnClickListener {
            showShareDialog()
        }

        binding.testLottie.setOnClickListener {
            // Checking that the file exists first means a missing file passes a null stream
            // instead of letting FileInputStream throw FileNotFoundException; the second argument
            // null gives no cache key.
            LottieCompositionFactory.fromJsonInputStream(FileUtil.isFileExists(FileUtil.LOTTIE_PATH + "/lottie1/data.json").let {
                if (it) {
                    FileInputStream(FileUtil.LOTTIE_PATH + "/lottie1/data.json")
                } else {
                    null
                }
            }, null).addListener {
                // The listener gets the parsed composition once loading succeeds, and playback
                // starts only after the view holds it.
                binding.testLottieView.setComposition(it)
                binding.testLottieView.playAnimation()
            }
        }

        binding.testNet.setOnClickListener {
            val intent = Intent(this, NetworkActivity::class.java)
            startActivity(intent)
        }

        binding.testAlivideo.setOnClickListener {

        }

        binding.testVideoRecord.setOnClickListener {
            TestVideoCameraActivity.start(this)
        }

        binding.testVoiceEvaluation.setOnClickListener {
            TestVoiceEvaluationActivity.start(this)
        }

        binding.testLive.setOnClickListener {
            val intent = Intent(this, LiveActivity::class.java)
            startActivity(intent)
        }

        binding.testEmoji.setOnClickListener {
            val intent = Intent(this, TestEmojiActivity::class.java)
            startActivity(intent)
        }

        binding.testOaid.setOnClickListener {

        }

        binding.testCircleProgress.setOnClickListener {
            val intent = Intent(this, CircleProgressActivity::class.java)
            startActivity(intent)
        }
    }

    private fun showShareDialog() {
        val dialog = ShareDialog(
            url = "https://www.baidu.com/",
            title = "电子绘本电子绘本电子绘本电子绘本电子绘本电子绘本电子绘本电子绘本电子绘本电子绘本电子绘本",
            desc = "英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版英文版",
            res = "https://assets.example/permanent/4644c13000000000/20210130/fa5269523a4149b2b63351afdf9bcee0.png"
        )
        dialog.show(supportFragmentManager, "share_dialog")
    }

    /**
     * Both callbacks parse the raw JSON string into UMTokenRet and compare its code against fixed
     * string constants, with the string on the left so a null code just fails the match.
     */
    private val mTokenResultListener: UMTokenResultListener = object : UMTokenResultListener {
        override fun onTokenSuccess(s: String) {
            try {
                // A malformed payload makes fromJson throw; the catch only prints the stack trace,
                // so nothing is logged.
                val ret = UMTokenRet.fromJson(s)
                // The two checks are separate ifs, but one code matches at most one of them, and
                // any other code is ignored silently.
                if ("600001" == ret.code) {
                    logD("唤起授权页成功：$s");
                }

                if ("600000" == ret.code) {
                    logD("获取token成功：$s");
                }

            } catch (e: Exception) {
                e.printStackTrace();
            }
        }

        override fun onTokenFailed(s: String) {
            // Runs before parsing, so the login page is closed even when the payload fails to
            // parse.
            mAuthHelper?.quitLoginPage();

            try {
                val ret = UMTokenRet.fromJson(s)
                // Code "700000" closes this activity without a toast; every other parsed code logs
                // the raw JSON and shows a failure toast.
                if ("700000" == ret.code) {
                    finish();
                } else {
                    logD(s)
                    "一键登录失败".showToast()
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }
}
