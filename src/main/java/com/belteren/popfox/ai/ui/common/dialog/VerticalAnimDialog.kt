/*
 * Shows a full-screen, non-cancelable dialog that plays a Lottie animation, with an optional MP3,
 * loaded from a folder chosen by the anim argument. newInstance stores that argument, onCreate
 * reads it, and onViewCreated resolves the folder and loads both files in a coroutine. When the
 * animation ends, the dialog waits one second, stops and releases the player, calls the listener
 * and dismisses itself. The player is shared across callbacks through the mediaPlayer field,
 * paused in onPause and released in onDestroy. The binding is cleared in onDestroyView, so the
 * asynchronous Lottie callback checks it before use.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.LayoutDialogTitleLottieBinding
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.util.FilePathUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Desc：左右弹窗的动画
 */
@AndroidEntryPoint
class VerticalAnimDialog : Hilt_VerticalAnimDialog() {

    /**
     * Selects which animation folder is loaded; it stays 0 when no argument is given.
     */
    private var anim: Int = 0

    // 监听器
    private var dialogClickListener: OnDialogClickListener? = null

    // 声音
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so late callbacks read _binding directly.
     */
    private var _binding: LayoutDialogTitleLottieBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            anim = it.getInt("anim")
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Back and outside taps cannot close the dialog; it closes only when the animation ends or
        // when data.json is missing.
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this@VerticalAnimDialog.setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }

        _binding = LayoutDialogTitleLottieBinding.inflate(inflater, container, false)
        // Hides the status and navigation bars for this dialog, in addition to the fullscreen
        // window flag.
        val statusBar = ImmersionBar.with(this)
        statusBar.hideBar(BarHide.FLAG_HIDE_BAR)
        statusBar.init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // 加载特效资源
            val path = FilePathUtil.verticalLottieFilePath(anim)
            loadLottieResource(path)
        }

        // 动画渲染完成
        binding.titleLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                "==============动画开始==============".logD()
                // 开启音乐
                mediaPlayer?.let {
                    if (it.isPlaying) {
                        it.start()
                    }
                }
            }

            // One second after the last frame, the sound is stopped and released, the listener is
            // called without an argument, and the dialog closes; state loss is allowed because
            // this may run after the host has saved its state.
            override fun onAnimationEnd(p0: Animator) {
                "==============动画结束==============".logD()
                lifecycleScope.launch {
                    delay(1000)
                    // 关闭音乐
                    mediaPlayer?.let { player ->
                        player.stop()
                        // 释放音频播放器资源
                        player.release()
                        // Cleared so that onPause and onDestroy skip the already released player
                        // instead of calling into it.
                        mediaPlayer = null
                    }
                    // 流程结束
                    dialogClickListener?.onDialogClickListener()
                    dismissAllowingStateLoss()
                }
            }

            override fun onAnimationCancel(p0: Animator) {
                "==============动画取消==============".logD()
            }

            override fun onAnimationRepeat(p0: Animator) {
                "==============动画重播==============".logD()
            }
        })
    }

    /**
     * 加载 Lottie 和 MP3
     */
    private fun loadLottieResource(filePath: String) {
        // The folder path is joined by plain concatenation, so it must end with a separator: for a
        // path ending in '/', the files are that folder's music.mp3 and data.json.
        val mp3File = File("${filePath}music.mp3")
        val jsonFile = File("${filePath}data.json")
        if (mp3File.exists()) {
            // Sound is optional; playback starts by itself once asynchronous preparation
            // completes, independently of when the animation starts.
            val player = MediaPlayer()
            mediaPlayer = player
            player.setDataSource(mp3File.absolutePath)
            // 准备完成后开始播放
            mediaPlayer?.setOnPreparedListener { mp ->
                mp.start()
            }
            mediaPlayer?.prepareAsync()
        }

        if (jsonFile.exists()) {
            // The composition is parsed asynchronously, and its listener may fire after the view
            // is destroyed, hence the null check on _binding.
            val composition = LottieCompositionFactory.fromJsonInputStream(FileInputStream(jsonFile.absolutePath), null)
            composition.addListener { result ->
                val b = _binding ?: return@addListener
                // 执行动画
                b.titleLottie.setComposition(result)
                b.titleLottie.playAnimation()
            }
        } else {
            // Without data.json the dialog closes at once, and the listener is never called.
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.run {
            //设置dialog铺满全屏
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // From Android P on, content extends into the display cutout on the short edges, so
            // the animation covers the whole screen.
            if (
                android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
            ) {
                val params: WindowManager.LayoutParams = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
            decorView.systemUiVisibility = (
                    // 全屏
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                    )
        }

    }

    /**
     * 页面滞后，声音也暂停
     */
    override fun onPause() {
        super.onPause()
        // The player is only paused here. It is released after the animation ends or in onDestroy.
        mediaPlayer?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Releases the player when the dialog is destroyed before the animation has ended.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Commits with state loss allowed, so showing the dialog after the host has saved its state
     * does not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ts = manager.beginTransaction()
        ts.add(this, tag)
        ts.commitAllowingStateLoss()
    }

    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        this.dialogClickListener = listener
    }

    companion object {

        /**
         * @param anim        显示类型
         */
        fun newInstance(anim: Int = 0): VerticalAnimDialog {
            // Passing anim through arguments lets it survive fragment recreation; the listener is
            // held only in a field.
            val fragment = VerticalAnimDialog()
            val args = Bundle()
            args.putInt("anim", anim)
            fragment.arguments = args
            return fragment
        }
    }
}
