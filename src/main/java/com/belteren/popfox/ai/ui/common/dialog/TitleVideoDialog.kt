/*
 * Shows a full-screen dialog that cannot be cancelled, plays an intro video, then tells the app
 * that it has finished. When the view is created, it looks up the stored file name for fileId and
 * builds a local path from the Tool course ids. If that file exists it plays it; if not, it posts
 * LOTTIE_PLAY_COMPLETE with the dialog's type and closes at once. Playback ends the same way when
 * the video completes, or when the player reports code 1, which also sends an error report.
 * Lifecycle hooks pause, resume and release the player, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.belteren.popfox.ai.ui.common.dialog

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.LayoutDialogTitleVideoBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.HashMap

@AndroidEntryPoint
class TitleVideoDialog : Hilt_TitleVideoDialog() {

    /**
     * Never read for logic here; it is only passed along as the payload of every completion event,
     * so listeners can tell which dialog finished.
     */
    private var type: Int = 0

    private var _binding: LayoutDialogTitleVideoBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: DownloadFileViewModel by viewModels()
    private val fileViewModel: VideoViewModel by viewModels()
    private val errorViewModel: ErrorViewModel by viewModels()

    private var fileId: String = ""
    /**
     * Must be set before startPlayerVideo runs; it holds either a local absolute path or a remote
     * play URL.
     */
    private var videoUrl: String = ""

    companion object {
        /**
         * The values go into the arguments Bundle, so a recreated fragment reads them again in
         * onCreate; type defaults to 0.
         */
        fun newInstance(type: Int = 0, fileId: String): TitleVideoDialog {
            val fragment = TitleVideoDialog()
            val args = Bundle()
            args.putInt("type", type)
            args.putString("fileId", fileId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
            // A missing key gives null, and Kotlin's toString on null yields the text "null", so
            // fileId is never null.
            fileId = it.getString("fileId").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back press and outside taps cannot close the dialog; only the dismiss calls in this
            // class end it.
            isCancelable = false
            setCanceledOnTouchOutside(false)//点击屏幕不消失

            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }

        _binding = LayoutDialogTitleVideoBinding.inflate(inflater, container, false)

        // Hides both the status bar and the navigation bar for this fragment.
        ImmersionBar.with(this).apply {
            this.hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏和导航栏
            init()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //判断文件是否存在
        lifecycleScope.launch {
            // first() suspends until the query emits once, then uses only that first value.
            viewModel.fileName = viewModel.queryFileName(fileId).first()
            val videoFile = File(
                FilePathUtil.systemCourseItem(
                    Tool.lessonId,
                    Tool.levelId,
                    Tool.noId
                ) + viewModel.fileName
            )
            // A missing file counts as a finished video, so whatever waits for the completion
            // event still moves on.
            if (videoFile.exists()) {
                //存在
                videoUrl = videoFile.absolutePath
                startPlayerVideo()
            } else {
                //不存在
                EventBus.getDefault().post(DataEvent(DataEvent.LOTTIE_PLAY_COMPLETE, type))
                // The coroutine may resume after state is saved, and the allowing-state-loss
                // variant avoids an exception in that case.
                dismissAllowingStateLoss()
            }
        }

        // Runs right away, before the coroutine above has resumed.
        observe()
    }

    private fun loadReportError(error: String) {
        val map = HashMap<String, String>()
        map["errorMessage"] = "片头：$error"
        errorViewModel.asyncReportError(map)
    }

    private fun loadFileInfo(fileId: String) {
        fileViewModel.getVideoInfo(fileId)
    }

    private fun observe() {
        // Registration is skipped when the LiveData already has an observer, so the same result
        // does not start playback twice.
        if (!fileViewModel.videoInfo.hasObservers()) {
            fileViewModel.videoInfo.observe(viewLifecycleOwner) {
                // A successful result with a non-empty playInfos plays its first URL, and an empty
                // list does nothing. A failure shows a toast built by ResponseHandler. The cast
                // below throws if data is not a VideoInfoModel.
                it.getOrNull()?.let { model ->
                    val data = model.data as VideoInfoModel
                    if (!data.playInfos.isNullOrEmpty()) {
                        videoUrl = data.playInfos[0].playUrl
                        startPlayerVideo()
                    }
                } ?: ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
            }
        }
    }

    private fun startPlayerVideo() {
        // GSYVideoType holds static settings, so this full-screen show type also applies to other
        // GSY players in the process.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        binding.videoPlayer.setUp(videoUrl, false, "")
        binding.videoPlayer.startPlayLogic()
        binding.videoPlayer.setOnVideoCallBack {
            // Code 1 ends the dialog the same way as normal completion, after the error has been
            // reported.
            if (it == 1) {
                loadReportError("播放失败，只有声音没有画面")
                EventBus.getDefault().post(DataEvent(DataEvent.LOTTIE_PLAY_COMPLETE, type))
                dismissAllowingStateLoss()
            }
        }
        // Only preparation, which just logs, and auto-completion are overridden; other callbacks
        // keep the GSYSampleCallBack defaults.
        binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                logD("onPrepared")
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                EventBus.getDefault().post(DataEvent(DataEvent.LOTTIE_PLAY_COMPLETE, type))
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is cleared before release, so releasing the player cannot trigger another
        // completion event and dismiss.
        binding.videoPlayer.setVideoAllCallBack(null)
        binding.videoPlayer.release()
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            window?.apply {
                // The window is sized here, once the dialog's window exists, so the content fills
                // the whole screen.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val lp = attributes
                    // From Android P on, this lets the video extend into display cutout areas on
                    // the short edges.
                    lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    window?.attributes = lp
                }
                decorView.apply {
                    // Lays the content out behind the system bars and hides the navigation bar.
                    systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment with commitAllowingStateLoss, so showing it after state has been saved
        // does not throw the IllegalStateException that a normal commit would.
        manager.beginTransaction().apply {
            add(this@TitleVideoDialog, tag)
            commitAllowingStateLoss()
        }
    }
}
