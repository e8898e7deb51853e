/*
 * A full-screen dialog that cannot be cancelled and plays a Lottie animation from a folder on
 * disk, with an optional music.mp3 track. When it ends, it posts a LOTTIE_PLAY_COMPLETE event
 * carrying its type and dismisses itself. newInstance packs the parameters into arguments, which
 * onCreate reads back. onViewCreated resolves the folder: type 0 takes a topic path chosen by
 * anim, and other types look up a stored file name by fileId through the view model.
 * loadLottieResource starts audio and animation. The animator's end callback releases the player,
 * posts the event and dismisses, and the branches that find no file name or no data.json post and
 * dismiss at once.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.animation.Animator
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.LayoutDialogTitleLottieBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class AnimationDialog : Hilt_AnimationDialog() {

    private var _binding: LayoutDialogTitleLottieBinding? = null
    private val binding get() = _binding!!
    /**
     * 0 selects a built-in topic animation by anim; any other value selects a downloaded file by
     * fileId. The value is also sent back in the completion event.
     */
    var type = 0
    private var fileId = ""
    private var url = ""
    private var anim = 0
    private val viewModel by viewModels<DownloadFileViewModel>()
    var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
            fileId = it.getString("fileId").toString()
            url = it.getString("url").toString()
            anim = it.getInt("anim")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Uses an application panel window type and sets FLAG_FULLSCREEN, so the status
                // bar is hidden while the dialog is shown.
                setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
        _binding = LayoutDialogTitleLottieBinding.inflate(inflater, container, false)
        with(ImmersionBar.with(this)) {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in lifecycleScope because the non-zero branch suspends on the first value of a
        // Flow; the coroutine is cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            if (type == 0) {
                val resPath = if (Tool.links != null) {
                    // The English path is used only when Tool.links exists and its classify is
                    // "1"; a null links or any other classify falls back to the Chinese path.
                    if (Tool.links?.classify == "1") {
                        FilePathUtil.topicLottieFilePathEn(anim)
                    } else {
                        FilePathUtil.topicLottieFilePathZh(anim)
                    }
                } else {
                    FilePathUtil.topicLottieFilePathZh(anim)
                }
                loadLottieResource(resPath)
            } else {
                // Takes only the first value the query emits and keeps it on the view model; null
                // means fileId has no stored name.
                viewModel.fileName = viewModel.queryFileName(fileId).first()
                if (viewModel.fileName != null) {
                    //  keep the part of the file name before the first dot
                    val fileName = viewModel.fileName!!.split(".")[0]
                    // The result is used as a folder prefix, and loadLottieResource appends file
                    // names to it directly.
                    val resPath = FilePathUtil.systemFilePath(fileName)
                    loadLottieResource(resPath)
                } else {
                    // Nothing can be played, so completion is posted at once and any code waiting
                    // for the event does not stall.
                    EventBus.getDefault().post(DataEvent(DataEvent.LOTTIE_PLAY_COMPLETE, type))
                    dismissAllowingStateLoss()
                }
            }
        }
        binding.titleLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                logD("==============动画开始==============")
                // Calls start only on a player that is already playing; playback itself normally
                // begins in the prepared listener set in loadLottieResource.
                mediaPlayer?.apply {
                    if (isPlaying) {
                        start()
                    }
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                logD("==============动画结束==============")
                // The music keeps playing for one second after the last frame, then it is stopped,
                // the event is posted and the dialog closes.
                lifecycleScope.launch {
                    delay(1000)
                    mediaPlayer?.apply {
                        stop()
                        release()
                        // Clearing the field stops onDestroyView from releasing the same player a
                        // second time.
                        this@AnimationDialog.mediaPlayer = null
                    }
                    EventBus.getDefault().post(DataEvent(DataEvent.LOTTIE_PLAY_COMPLETE, type))
                    dismissAllowingStateLoss()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                logD("==============动画取消==============")
            }

            override fun onAnimationRepeat(animation: Animator) {
                logD("==============动画重播==============")
            }

        })
    }

    private fun loadLottieResource(filePath: String) {
        // Paths are built by plain concatenation, so filePath must end with a separator; for
        // example "/x/topic/" gives "/x/topic/music.mp3".
        val mp3File = File(filePath + "music.mp3")
        val jsonFile = File(filePath + "data.json")
        if (mp3File.exists()) {
            // Audio is optional: a missing mp3 leaves mediaPlayer null and the animation plays
            // silently. prepareAsync prepares the player without blocking, and the prepared
            // listener starts it as soon as it is ready, separately from the animation.
            mediaPlayer = MediaPlayer().apply {
                setDataSource(mp3File.absolutePath)
            }
            mediaPlayer?.setOnPreparedListener {
                it.start()
            }
            mediaPlayer?.prepareAsync()
        }
        if (jsonFile.exists()) {
            // The composition loads asynchronously; its listener sets it on the view and starts
            // playback, which later leads to onAnimationEnd.
            val compositionTask =
                LottieCompositionFactory.fromJsonInputStream(FileInputStream(jsonFile.absolutePath), null)
            compositionTask.addListener { lottieComposition ->
                binding!!.titleLottie.setComposition(lottieComposition)
                binding!!.titleLottie.playAnimation()
            }
        } else {
            // With no data.json there is nothing to show, so completion is posted at once, even if
            // audio has started; onDestroyView then releases that player.
            EventBus.getDefault().post(DataEvent(DataEvent.LOTTIE_PLAY_COMPLETE, type))
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                // Makes the window fill the screen on each start; on Android P and above, content
                // may also extend into the cutout on the short edges.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {   // обработчик выреза экрана
                    val lp = attributes
                    lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    attributes = lp
                }
                //  скрытие панели навигации
                decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                //  обработчик скрытия и показа панели навигации
                decorView.apply {
                    setOnSystemUiVisibilityChangeListener {
                        // this@run is the window from the inner run, so the navigation bar is
                        // hidden again each time the system shows it.
                        GlobalUtil.setNavBarVisibility(this@run, false)
                    }
                }
            }
        }
    }

    /**
     * As in the other dialog, the add is committed allowing state loss, so showing late does not
     * throw but may be lost on restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()
        // Only the music is paused; the Lottie view is left as it is.
        mediaPlayer?.apply {
            pause()
        }
    }

    override fun onDestroyView() {
        // Releases the player if the end callback has not already done so, and clears _binding so
        // that later use of binding throws instead of touching a destroyed view.
        super.onDestroyView()
        mediaPlayer?.release()
        mediaPlayer = null
        _binding = null
    }

    companion object {
        /**
         * The nullable strings are stored as given; anim is used only on the type 0 path.
         */
        fun newInstance(
            type: Int = 0, fileId: String? = "", url: String? = "",
            anim: Int = 0
        ): AnimationDialog {
            val fragment = AnimationDialog()
            val args = Bundle()
            args.putInt("type", type)
            args.putString("fileId", fileId)
            args.putString("url", url)
            args.putInt("anim", anim)
            fragment.arguments = args
            return fragment
        }
    }

}
