/*
 * Shows a single-choice question whose options are up to four images, plays the question's title
 * audio, and submits the learner's pick. The question and link are read from the shared Tool.link
 * and Tool.question, so these must be set before start is called. onCreate builds the option
 * views, then either loads the title audio at once or waits for titlePlayerComplete with type 1.
 * Audio paths are looked up locally first; on a miss, loadFileInfo is called and the resulting URL
 * arrives in observePlayerUrl. Tapping any option scores it, pauses audio, unlocks the next link
 * and submits that option's index.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityPortLinkImgSelectStyle1Binding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PortLinkImgSelectStyle1Activity : PortLinkBaseActivity() {

    private lateinit var binding: ActivityPortLinkImgSelectStyle1Binding

    private var link: Link? = null

    private var question: Question? = null

    /**
     * Path or URL of the title audio currently played, set either from the local lookup or from
     * observePlayerUrl.
     */
    private var mPlayUrl: String = ""

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called from a non-Activity context such as the
         * application context.
         */
        fun start(context: Context) {
            val intent = Intent(context, PortLinkImgSelectStyle1Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPortLinkImgSelectStyle1Binding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Hides both the status and navigation bars for a full-screen layout.
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        // Copied once here, so later changes to Tool are not seen by this screen.
        link = Tool.link
        question = Tool.question
        // The player must exist before the title audio button can toggle it and before
        // loadResource starts playback.
        initMediaPlayer()
        initView()

        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) { onTitleAudioClick() }

        //初始化完成
        loadFinished()

        link?.let {
            // Loads the audio at once when there is no title info, when the type is "1", or when
            // Tool.isTitlePlayer is set; otherwise titlePlayerComplete triggers it later.
            if (it.titleInfo.id.isBlank() || it.type == "1" || Tool.isTitlePlayer) {
                loadResource()
            }
        }
    }

    private fun onTitleAudioClick() {
        // Does nothing while iMediaPlayer is still null.
        iMediaPlayer?.let { player ->
            if (player.isPlaying) {
                player.pause()
                stopTitleAudioAnimation()
            } else {
                player.start()
                startTitleAudioAnimation()
            }
        }
    }

    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only type 1 starts the question audio; other completion types are passed to the base
        // class only.
        if (type == 1) {
            loadResource()
        }
    }

    /**
     * Receives the remote address asked for by loadFileInfo in loadResource, closes the loading
     * shown there and plays it.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        mPlayUrl = url
        startAudioPlayer(url)
    }

    /**
     * 加载题目音频资源，本地没有时从服务端获取资源地址
     */
    private fun loadResource() {
        question?.let { ques ->
            //获取连连看题目音频资源地址
            val hasTitleAudio = ques.questionAudioFile.id.isNotBlank()
            // With no audio id the second audio button stays hidden and nothing is fetched.
            if (hasTitleAudio) {
                // The standalone audio button shows only when there is no title text, since
                // initView already shows the text group otherwise.
                if (ques.questionText.isBlank()) {
                    binding.linkTitleAudio1.visible()
                }
                // A blank path means the file is not stored locally.
                loadLocalResource(ques.questionAudioFile.id) { path ->
                    if (path.isNotBlank()) {
                        mPlayUrl = path
                        loadFinished()
                        //开始播放
                        startTitleAudioPlayer(path)
                    } else {
                        //获取资源地址
                        startLoading()
                        // The result is not returned here; it comes back through observePlayerUrl.
                        loadFileInfo(ques.questionAudioFile.id)
                    }
                }
            } else {
                binding.linkTitleAudio1.gone()
            }
        }
    }

    private fun initView() {
        question?.let { ques ->
            //主题
            if (ques.questionText.isNotBlank()) {
                binding.linkTitleAudio1.gone()
                binding.linkTitleGroup.visible()
                binding.linkTitle.text = ques.questionText
            }

            // Only indices 0 to 3 get views; any further options are not shown, and fewer options
            // leave the remaining slots untouched.
            ques.options.forEachIndexed { i, option ->
                when (i) {
                    0 -> showImage1(option)
                    1 -> showImage2(option)
                    2 -> showImage3(option)
                    3 -> showImage4(option)
                }
            }
        }
    }

    /**
     * Each showImage method differs only in its views, the submitted index and the rounding of the
     * image.
     */
    private fun showImage1(option: QuestionOption) {
        binding.linkHeadButton1.visible()
        binding.linkLayer1.visible()
        binding.linkView1.setOnClickListener {
            // Drops a tap that follows too closely on the previous one, so the answer is not
            // submitted twice.
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // A correct option scores 3 stars and any other scores 1; for example, tapping a wrong
            // option still submits with 1 star.
            stars = if (option.correctAnswer) 3 else 1
            iMediaPlayer?.pause()
            stopTitleAudioAnimation()
            // The same success icon is set whichever option was tapped.
            binding.linkState1.setImageResource(R.drawable.ic_link_success)
            loadAsyncUnlockNextLink()
            // The second argument is the zero-based option index, here 0.
            asyncSubmitInteractive("4", "0")
            //展示Loading
            showPortSubmitLoading()
        }
        // Uses the locally stored image when present, else the remote imageFile address.
        loadLocalResource(option.imageFileInfo.id) { path ->
            if (path.isNotBlank()) {
                binding.linkImg1.load(path)
            } else {
                binding.linkImg1.load(option.imageFile)
            }
        }
    }

    private fun showImage2(option: QuestionOption) {
        binding.linkHeadButton2.visible()
        binding.linkLayer2.visible()
        binding.linkView2.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            stars = if (option.correctAnswer) 3 else 1
            iMediaPlayer?.pause()
            stopTitleAudioAnimation()
            binding.linkState2.setImageResource(R.drawable.ic_link_success)
            loadAsyncUnlockNextLink()
            // Submits index 1 for the second option.
            asyncSubmitInteractive("4", "1")
            //展示Loading
            showPortSubmitLoading()
        }
        loadLocalResource(option.imageFileInfo.id) { path ->
            if (path.isNotBlank()) {
                binding.linkImg2.load(path, round = 15f)
            } else {
                binding.linkImg2.load(option.imageFile, round = 15f)
            }
        }
    }

    private fun showImage3(option: QuestionOption) {
        binding.linkHeadButton3.visible()
        binding.linkLayer3.visible()
        binding.linkView3.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            stars = if (option.correctAnswer) 3 else 1
            iMediaPlayer?.pause()
            stopTitleAudioAnimation()
            binding.linkState3.setImageResource(R.drawable.ic_link_success)
            loadAsyncUnlockNextLink()
            // Submits index 2 for the third option.
            asyncSubmitInteractive("4", "2")
            //展示Loading
            showPortSubmitLoading()
        }
        loadLocalResource(option.imageFileInfo.id) { path ->
            if (path.isNotBlank()) {
                binding.linkImg3.load(path, round = 15f)
            } else {
                binding.linkImg3.load(option.imageFile, round = 15f)
            }
        }
    }

    private fun showImage4(option: QuestionOption) {
        binding.linkHeadButton4.visible()
        binding.linkLayer4.visible()
        binding.linkView4.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            stars = if (option.correctAnswer) 3 else 1
            iMediaPlayer?.pause()
            stopTitleAudioAnimation()
            binding.linkState4.setImageResource(R.drawable.ic_link_success)
            loadAsyncUnlockNextLink()
            // Submits index 3 for the fourth option.
            asyncSubmitInteractive("4", "3")
            //展示Loading
            showPortSubmitLoading()
        }
        loadLocalResource(option.imageFileInfo.id) { path ->
            if (path.isNotBlank()) {
                binding.linkImg4.load(path, round = 15f)
            } else {
                binding.linkImg4.load(option.imageFile, round = 15f)
            }
        }
    }

}
