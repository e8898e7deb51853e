/*
 * Bottom sheet that lists a course's levels in a two-column grid, shows the selected level's
 * prices and drives one action button. showDialog must run first: it stores the level list and the
 * course-wide values, then adds the sheet. onViewCreated selects the first level, and changeData
 * copies that level's ids and flags into fields that the button handler reads later. For a level
 * the user owns, the button opens the portrait download or link screen, or the landscape course
 * screen. For an unowned level, a logged-in user gets a sound and UnlockDialog, and anyone else
 * goes to login. Every path then dismisses the sheet.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.DialogCourseBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.SystemCourseDetailModel
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.course.activity.SystemCourseActivity
import com.belteren.popfox.ai.ui.course.activity.port.PortCourseDownloadActivity
import com.belteren.popfox.ai.ui.course.activity.port.PortLinkActivity
import com.belteren.popfox.ai.ui.course.adapter.LevelAdapter
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.mine.activity.ConfirmOrderActivity
import com.belteren.popfox.ai.util.Tool
import org.greenrobot.eventbus.EventBus

class CourseDialog : BottomSheetDialogFragment() {

    private var _binding: DialogCourseBinding? = null

    private val binding: DialogCourseBinding
        get() = _binding!!

    /**
     * Ownership of the selected level, set by changeData, which picks between the study branch and
     * the pay branch of the button.
     */
    private var isHave = false
    private var verticalScreen = false
    /**
     * Assigned only in showDialog; a sheet without it, e.g. one the framework recreated, closes
     * itself in onViewCreated.
     */
    private lateinit var levels: ArrayList<SystemCourseDetailModel.Level>
    /**
     * Used only for portrait levels; when null, the lesson id and name become empty strings.
     */
    private var firstLessonInfo: SystemCourseDetailModel.SystemCourseLessonInfo? = null
    private var onBuyClickListener: ((String) -> Unit)? = null
    /**
     * Lazy so that it is built only after the isInitialized check in onViewCreated, because
     * building it reads the lateinit list.
     */
    private val adapter: LevelAdapter by lazy {
        LevelAdapter(levels)
    }
    private var name = ""
    private var levelId = ""
    private var unit = ""
    /**
     * changeData overwrites this only for owned levels; for an unowned level it keeps the value of
     * the last owned level selected, or "" if none was.
     */
    private var noId = ""
    private var unlockMethod = ""
    private var cashBack = false
    private var classify = ""
    private var hasStudyPlan = false
    private var levelName = ""

    /**
     * Holds the most recent player; each player releases itself in its completion or error
     * callback.
     */
    private var mediaPlayer: MediaPlayer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the sheet is created with this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCourseBinding.inflate(inflater, container, false)
        // Hides the system bars while the sheet is shown.
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here also keeps the lazy adapter from reading the uninitialized list.
        if (!::levels.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // Clears checked flags left on the shared Level objects and selects the first one. With an
        // empty list no level is selected, so isHave stays false and the button takes the pay
        // path.
        if (levels.isNotEmpty()) {
            for (level in levels) level.isChecked = false
            changeData(levels[0])
        }
        binding.dialogCourseRecyclerview.apply {
            // Two columns, so four levels fill two rows.
            layoutManager = GridLayoutManager(activity, 2)
            setHasFixedSize(true)
            adapter = this@CourseDialog.adapter
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // Single selection: clear every flag, mark the tapped level through changeData,
                // and then redraw the whole grid because two items changed state.
                for (level in levels) level.isChecked = false
                changeData(levels[position])
                adapter.notifyDataSetChanged()
            }

        })
        binding.dialogCourseClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.dialogCoursePay.setOnClickListener {
            if (isHave) {
                if (verticalScreen) {
                    //竖屏课程
                    val lessonId = firstLessonInfo?.id ?: ""
                    val lessonName = firstLessonInfo?.name ?: ""
                    Tool.lessonId = lessonId
                    Tool.levelId = levelId
                    Tool.noId = noId
                    //查看本地是否有下载链接
                    val links = Tool.getLinks(lessonId + levelId + noId)
                    val courseDownloadState = Tool.getCourseDownloadState(lessonId + levelId + noId)
                    // The download screen is skipped only when a non-blank link string and a
                    // completed-download flag both exist.
                    if (links.isNullOrBlank() || !courseDownloadState) {
                        //去下载页面
                        PortCourseDownloadActivity.start(
                            PopfoxApplication.context,
                            lessonName,
                            lessonId,
                            levelId,
                            noId
                        )
                    } else {
                        // The parsed links are kept on Tool next to the three ids set above.
                        val linksBean = gson.fromJson(links, LinksModel::class.java)
                        Tool.links = linksBean
                        PortLinkActivity.start(
                            PopfoxApplication.context,
                            lessonName,
                            lessonId,
                            levelId,
                            noId
                        )
                    }
                } else {
                    //横屏课程
                    SystemCourseActivity.start(
                        PopfoxApplication.context,
                        name,
                        levelId,
                        levelName,
                        noId,
                        unlockMethod,
                        cashBack,
                        classify,
                        hasStudyPlan
                    )
                }
            } else {
                if (Tool.isLogin()) {
                    //播放音频
                    startAudioPlayer()
                    showUnlockDialog()
                } else {
                    // Only the not-logged-in path reports the click to the caller, and it does so
                    // before login starts.
                    onBuyClickListener?.invoke(noId)
                    LoginActivity.start(PopfoxApplication.context, "system_confirm_order", levelId)
                }
            }
            // Runs after every branch, so the sheet closes whichever screen or dialog was opened.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Marks the level as checked without clearing others, so callers clear the flags first. The
     * unit label uses the course-wide unit; a unit "term" shows "/term".
     */
    private fun changeData(level: SystemCourseDetailModel.Level) {
        level.isChecked = true
        isHave = level.have
        verticalScreen = level.verticalScreen
        firstLessonInfo = level.firstLessonInfo
        levelId = level.id
        hasStudyPlan = level.hasStudyPlan
        levelName = level.abbreviation
        // The selected state lets the button look different for owned and unowned levels.
        binding.dialogCoursePay.isSelected = isHave
        if (isHave) {
            noId = level.purchasedNoId
            binding.dialogCoursePay.text = "去学习"
        } else {
            binding.dialogCoursePay.text = "去支付"
        }
        // Assigning replaces any existing paint flags, so anti-aliasing is set again next to the
        // strike-through.
        binding.dialogCourseOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.dialogCourseOldPrice.text = "¥${level.originalPrice}"
        binding.dialogCoursePrice.text = "¥${level.sellingPrice}"
        binding.dialogCourseUnit.text = "/$unit"
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here; the binding getter
        // throws after this.
        _binding = null
    }

    /**
     * Posts a parent-unlock event on the default EventBus and shows UnlockDialog on the parent
     * manager. Its click builds an order id of the form noId_levelId, e.g. "5_12", from this
     * sheet's fields at click time.
     */
    private fun showUnlockDialog() {
        EventBus.getDefault().post(DataEvent(DataEvent.PARENT_UNLOCK_DIALOG))
        UnlockDialog().apply {
            setDialogClickListener(object : OnDialogClickListener {
                override fun onDialogClickListener(data: String) {
                    ConfirmOrderActivity.start(
                        PopfoxApplication.context, "$noId" + "_" + levelId,
                        "2", "2", levelId = levelId
                    )
                }
            })
        }.show(parentFragmentManager, "unlock_dialog")
    }

    /**
     * Does nothing without a context. The descriptor is closed right after setDataSource, playback
     * starts only in the prepared callback, and returning true from the error callback marks the
     * error handled, so the completion callback does not release the player a second time.
     */
    private fun startAudioPlayer() {
        context?.run {
            //获取assets下mp3文件的descriptor
            val mFileDescriptor = assets.openFd("buy_course.mp3")
            mediaPlayer = MediaPlayer().apply {
                reset()
                //设置播放的文件和文件的区域
                setDataSource(
                    mFileDescriptor.fileDescriptor,
                    mFileDescriptor.startOffset,
                    mFileDescriptor.length
                )
                mFileDescriptor.close()

                setOnPreparedListener {
                    //准备就绪
                    it.start()
                }

                setOnCompletionListener {
                    //播放结束
                    it.release()
                }

                setOnErrorListener { mp: MediaPlayer, _: Int, _: Int ->
                    //有错误的回调
                    mp.release()
                    true
                }

                //开始准备
                prepareAsync()
            }
        }
    }

    /**
     * Adds the sheet with commitAllowingStateLoss, so showing it after the host saved its state
     * does not throw; the superclass show is not called.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().run {
            add(this@CourseDialog, tag)
            commitAllowingStateLoss()
        }
    }

    /**
     * Entry point that sets the levels and course values before the sheet is added. The list is
     * kept by reference, so the checked flags are written into the caller's Level objects.
     */
    fun showDialog(
        activity: AppCompatActivity,
        list: ArrayList<SystemCourseDetailModel.Level>, name: String, unit: String,
        unlockMethod: String, cashBack: Boolean, classify: String,
        listener: ((String) -> Unit)?
    ) {
        this.unit = unit
        this.name = name
        this.unlockMethod = unlockMethod
        this.cashBack = cashBack
        this.classify = classify
        this.levels = list
        this.onBuyClickListener = listener
        show(activity.supportFragmentManager, "course_dialog")
    }
}
