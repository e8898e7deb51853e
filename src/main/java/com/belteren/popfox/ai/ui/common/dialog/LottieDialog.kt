/*
 * Plays a full-screen Lottie animation read from a JSON file under FileUtil.LOTTIE_PATH,
 * optionally with a sound file from the same directory played through an IjkMediaPlayer.
 * onCreateDialog builds the window and calls loadLocalRes, which prepares the player and starts
 * parsing. When parsing finishes the animation plays and the sound starts with it. One second
 * after the animation ends, the player is released and the dialog dismisses itself. onStart
 * stretches the window over the whole screen, including the cutout area, dismissal is reported
 * through AnimDialogListener, and onDestroy releases any player still held.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.animation.Animator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.util.FileUtil
import java.io.FileInputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * 全屏动画弹窗
 */
class LottieDialog(private val json: String = "", private val music: String = "", val listener: AnimDialogListener? = null) : DialogFragment() {
    /**
     * Assigned in onCreateDialog before loadLocalRes reads it.
     */
    private lateinit var mLottieAnimationView: LottieAnimationView
    /**
     * Stays null when the sound file is absent, and is set back to null after release; every use
     * goes through a safe call.
     */
    var mediaPlayer: IjkMediaPlayer? = null

    interface AnimDialogListener {
        fun dismiss()
    }

    /**
     * activity!! throws if the fragment is not attached to an activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog the framework recreated has lost what its caller gave it, so it closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        // The dialog is built by hand and given its content here, so the class needs no
        // onCreateView.
        val dialog = Dialog(this.activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Together with the two dialog calls below, this stops the back key and outside taps from
        // closing the dialog, leaving the end-of-animation path or the caller to dismiss it.
        this.isCancelable = false
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater: LayoutInflater = LayoutInflater.from(this.activity)
        // Inflated with no parent, so the root's layout params are dropped; the window size comes
        // from setLayout in onStart.
        val root = inflater.inflate(R.layout.layout_lottile_dialog, null)
        mLottieAnimationView = root.findViewById(R.id.lottie_animation_view)

        // Must follow the findViewById above, since loadLocalRes uses mLottieAnimationView.
        loadLocalRes()
        root.bringToFront()

        val window: Window? = dialog.window
        val wl: WindowManager.LayoutParams? = window?.attributes
        wl?.windowAnimations = R.style.dialogAlphaAnim

        dialog.setContentView(root)
        return dialog
    }


    /**
     * Runs on every dismissal path, including the self-dismissal after the animation ends.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.dismiss()
    }

    /**
     * lifecycleScope cancels the end-of-animation coroutine on destroy, so if the fragment is
     * destroyed during its wait, the release here is the one that frees the player.
     */
    override fun onDestroy() {
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val window: Window? = dialog?.window
            if (window != null) {
                // The dialog is shown by super.onStart, so the full-screen size is applied to the
                // live window here.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // From API 28, SHORT_EDGES lets the content extend into a display cutout on the
                // short edges.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//刘海屏
                    val params: WindowManager.LayoutParams? = window.attributes
                    params?.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    window.attributes = params
                }
                // From API 30 the window is told not to fit system windows; older versions get the
                // same edge-to-edge layout through the systemUiVisibility flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android R 以上
                    window.setDecorFitsSystemWindows(false)
                } else {
                    val decorView: View = window.decorView
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    private fun loadLocalRes() {
        if (FileUtil.isFileExists(FileUtil.LOTTIE_PATH + music)) {
            mediaPlayer = IjkMediaPlayer()
            mediaPlayer?.setDataSource(FileUtil.LOTTIE_PATH + music)
            // prepareAsync prepares in the background, so dialog creation does not block on the
            // audio file.
            mediaPlayer?.prepareAsync()
        }
        val isExists: Boolean = FileUtil.isFileExists(FileUtil.LOTTIE_PATH + json)
        var fileInputStream: FileInputStream? = null
        if (isExists) {
            fileInputStream = FileInputStream(FileUtil.LOTTIE_PATH + json)
        }
        // Parsing runs asynchronously; the listener receives the parsed composition and starts
        // playback, and the null cache key keeps the result out of Lottie's cache.
        LottieCompositionFactory.fromJsonInputStream(fileInputStream, null).addListener { result ->
            mLottieAnimationView.setComposition(result)
            mLottieAnimationView.playAnimation()
        }
        // Registered right after parsing starts and before it can finish, so the first
        // onAnimationStart is caught.
        mLottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                logD("==============动画开始1==============")
                // When mediaPlayer is null, isPlaying == false is false, so without a sound file
                // nothing starts.
                if (mediaPlayer?.isPlaying == false) {
                    mediaPlayer?.start()
                }
            }

            override fun onAnimationEnd(p0: Animator) {
                logD("==============动画结束1==============")
                // Waits 1000 ms after the last frame, then frees the player and dismisses; the
                // launch is tied to the fragment lifecycle.
                lifecycleScope.launch {
                    delay(1000L)
                    mediaPlayer?.apply {
                        stop()
                        release()
                        // Cleared after release so that onDestroy does not stop and release the
                        // same player a second time.
                        mediaPlayer = null
                    }
                    dismissAllowingStateLoss()
                }
            }

            override fun onAnimationCancel(p0: Animator) {
                logD("==============动画取消==============")
            }

            override fun onAnimationRepeat(p0: Animator) {
                logD("==============动画重播==============")
            }
        })
    }
}
