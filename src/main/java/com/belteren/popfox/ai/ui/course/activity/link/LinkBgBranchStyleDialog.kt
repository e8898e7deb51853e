/*
 * Shows a full-screen dialog with up to four cover images, one for each branch of the current
 * question, and reports which one the user taps. When its view is created it reads the link and
 * question from Tool. It then starts an idle timer and the guide audio through members inherited
 * from its base class, and fills one image slot per branch. A tap on a slot pauses the player,
 * passes the slot index to the listener set through setBranchImgListener, and dismisses the
 * dialog. Touching the root stops the idle timer and its animation until the finger lifts.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.belteren.popfox.ai.databinding.LayoutLinkBgBranchStyleBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Branch
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkBgBranchStyleDialog : Hilt_LinkBgBranchStyleDialog() {

    private var _binding: LayoutLinkBgBranchStyleBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView, which sets _binding, and
     * onDestroyView, which clears it.
     */
    private val binding get() = _binding!!

    //Link组件
    private lateinit var link: Link

    //当前显示的问题
    private lateinit var question: Question

    //分支的点击事件
    private var onBranchImgListener: ((Int) -> Unit)? = null
    /**
     * The listener receives the zero-based slot index (0 to 3) of the tapped image. If it is never
     * set, a tap still dismisses the dialog but no one learns the choice.
     */
    fun setBranchImgListener(listener: (Int) -> Unit) {
        onBranchImgListener = listener
    }

    companion object {
        fun newInstance(): LinkBgBranchStyleDialog {
            return LinkBgBranchStyleDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Window features must be requested before content is added, so this runs before the
        // layout is inflated. Back press and outside touch are both disabled, so the dialog closes
        // only through a branch tap.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this@LinkBgBranchStyleDialog.setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
        _binding = LayoutLinkBgBranchStyleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values must be set in Tool before the dialog is shown, because a null here throws.
        link = Tool.link!!
        question = Tool.question!!
        // Sets the inherited music field to this file name before the player is set up.
        music = "img_select.mp3"
        startCountTime()
        initMediaPlayer()
        loadGuideAudio()
        // Returning true consumes every touch on the root. Each press hides the long-wait
        // animation and stops the timer, and each lift starts the timer again.
        binding.linkRoot.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    stopCountTime()
                    hideLongTimeAnim()
                }

                MotionEvent.ACTION_UP -> {
                    startCountTime()
                }
            }
            true
        }
        // Branch i goes to slot i. With three branches, slot 4 keeps its layout default and gets
        // no click listener, and branches past the fourth are not shown at all.
        question.branches.forEachIndexed { index, branch ->
            when (index) {
                0 -> showImage1(branch)
                1 -> showImage2(branch)
                2 -> showImage3(branch)
                3 -> showImage4(branch)
            }
        }
    }

    private fun showImage1(branch: Branch) {
        binding.linkImg1.visible()
        // Pauses the guide audio, reports slot 0, and then dismisses with state loss allowed, so a
        // tap that arrives after the host has saved its state does not throw.
        binding.linkImg1.setOnClickListener {
            iMediaPlayer?.pause()
            onBranchImgListener?.invoke(0)
            dismissAllowingStateLoss()
        }
        // Prefers the local path for the cover id and falls back to the cover's URL when that path
        // is blank.
        loadLocalResource(branch.frontCoverFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg1.load(it)
            } else {
                binding.linkImg1.load(branch.frontCoverFileInfo.url)
            }
        }
    }

    private fun showImage2(branch: Branch) {
        binding.linkImg2.visible()
        binding.linkImg2.setOnClickListener {
            iMediaPlayer?.pause()
            onBranchImgListener?.invoke(1)
            dismissAllowingStateLoss()
        }
        loadLocalResource(branch.frontCoverFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg2.load(it)
            } else {
                binding.linkImg2.load(branch.frontCoverFileInfo.url)
            }
        }
    }

    private fun showImage3(branch: Branch) {
        binding.linkImg3.visible()
        binding.linkImg3.setOnClickListener {
            iMediaPlayer?.pause()
            onBranchImgListener?.invoke(2)
            dismissAllowingStateLoss()
        }
        loadLocalResource(branch.frontCoverFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg3.load(it)
            } else {
                binding.linkImg3.load(branch.frontCoverFileInfo.url)
            }
        }
    }

    private fun showImage4(branch: Branch) {
        binding.linkImg4.visible()
        binding.linkImg4.setOnClickListener {
            iMediaPlayer?.pause()
            onBranchImgListener?.invoke(3)
            dismissAllowingStateLoss()
        }
        loadLocalResource(branch.frontCoverFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg4.load(it)
            } else {
                binding.linkImg4.load(branch.frontCoverFileInfo.url)
            }
        }
    }

    //播放当前的音频问题
    private fun loadGuideAudio() {
        //如果当前音频id不为空
        if (question.guideAudio.id.isNotBlank()) {
            // Playback starts only for a non-blank local path, and the loading view is hidden only
            // in that case. A blank path leaves the loading view showing and plays nothing.
            loadLocalResource(question.guideAudio.id) { resourcePath ->
                if (resourcePath.isNotBlank()) {
                    binding.loadingData.gone()
                    startAudioPlayer(resourcePath) { state, player ->
                        when (state) {
                            // The player is started only when the callback reports state 1; every
                            // other state is ignored.
                            1 -> {
                                player.start()
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            // Stretches the window over the whole screen each time the dialog starts.
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            // The display cutout mode exists only from API 28, and short-edges lets content draw
            // into the cutout area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
            // Lays the content out behind the system bars and hides the navigation bar.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view tree can be freed; binding must not be read after this.
        _binding = null
    }
}
