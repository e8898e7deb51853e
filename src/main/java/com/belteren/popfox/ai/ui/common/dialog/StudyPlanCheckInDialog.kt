/*
 * Shows a full-screen check-in dialog that cannot be dismissed by back or outside taps. It plays a
 * sound when opened, lists check-in entries for one module and lets the user claim rewards.
 * onCreate copies the four ids from the arguments built by newInstance. onViewCreated resolves the
 * module title list stored under levelId + noId, then wires the arrows, items and buttons to
 * StudyPlanCheckInViewModel and BubbleAccountViewModel. Their LiveData results come back through
 * observe, which refreshes the list, the bubble gum balance and the reward animation;
 * currentPosition and module are shared by the arrows, item clicks and request parameters.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogStudyPlanCheckInBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.BubbleAccountModel
import com.belteren.popfox.ai.logic.model.ItemCheckInDetail
import com.belteren.popfox.ai.ui.course.StudyPlanCheckInViewModel
import com.belteren.popfox.ai.ui.course.activity.StudyPlanCheckInActivity
import com.belteren.popfox.ai.ui.course.adapter.StudyPlanCheckInAdapter
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel
import com.belteren.popfox.ai.ui.mine.activity.BubbleShopActivity
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

/**
 * 打卡弹窗
 * */
@AndroidEntryPoint
class StudyPlanCheckInDialog : Hilt_StudyPlanCheckInDialog() {

    /**
     * Assigned in onCreateView; binding throws if read before that.
     */
    private var _binding: LayoutDialogStudyPlanCheckInBinding? = null
    private val binding get() = _binding!!
    /**
     * Index into the module title list, kept in step with module by onViewCreated and the arrow
     * listeners.
     */
    private var currentPosition: Int = 0
    private var musicPlayer: MediaPlayer? = null
    /**
     * Reward count of the last tapped item, shown as "+N" by showAnim after a successful claim.
     */
    private var numberOfRewards = 0

    private val viewModel by viewModels<StudyPlanCheckInViewModel>()
    private val bubbleViewModel by viewModels<BubbleAccountViewModel>()

    private var lessonId: String = ""
    private var levelId: String = ""
    private var noId: String = ""

    private var module: String = ""
    private val datas = ArrayList<ItemCheckInDetail>()
    /**
     * Lazy so the adapter is built on first use in onViewCreated, after onCreate has copied
     * lessonId from the arguments. Built earlier, it would receive the empty default.
     */
    private val adapter by lazy { StudyPlanCheckInAdapter(datas, "dialog", lessonId) }

    companion object {
        /**
         * The ids go into the arguments Bundle rather than fields, so they are kept when the
         * fragment is recreated; onCreate reads them back.
         */
        fun newInstance(
            lessonId: String = "", levelId: String = "", noId: String = "", module: String = "",
        ): StudyPlanCheckInDialog {
            val args = Bundle()
            args.putString("lessonId", lessonId)
            args.putString("levelId", levelId)
            args.putString("noId", noId)
            args.putString("module", module)
            val f = StudyPlanCheckInDialog()
            f.arguments = args
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            lessonId = it.getString("lessonId").toString()
            levelId = it.getString("levelId").toString()
            noId = it.getString("noId").toString()
            module = it.getString("module").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // The window is set up before inflation because requestWindowFeature must come before
        // content is set. With cancel and outside-touch both off, only studyClose closes the
        // dialog.
        dialog?.let { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutDialogStudyPlanCheckInBinding.inflate(inflater, container, false)
        // Hides the status and navigation bars while the dialog is shown.
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Balance and list are reloaded on resume only when the shared Tool.checkInRefresh flag is
        // set. Otherwise the data loaded in onViewCreated stays.
        if (Tool.checkInRefresh) {
            loadBubbleAccount()
            loadModuleCheckInDetails()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startMusic()
        // The key is the plain concatenation, e.g. levelId "L1" and noId "3" give "L13"; the
        // stored value is parsed as a JSON array of titles.
        val moduleTitles = Tool.getSystemTitle(levelId + noId) ?: ""
        // If nothing is stored, the arrows get no listener and no list request is made here.
        if (moduleTitles.isNotBlank()) {
            val list = gson.fromJson(moduleTitles, List::class.java) as List<String>
            if (list.isNotEmpty()) {
                // With no module passed in, the first title is used (currentPosition 0). Otherwise
                // the index of the matching title is taken, and the last match wins. If no title
                // matches, currentPosition stays 0 while module keeps the passed value.
                if (module.isBlank()) {
                    module = list[currentPosition]
                } else {
                    list.forEachIndexed { index, s ->
                        if (module == s) {
                            currentPosition = index
                        }
                    }
                }
                binding.studyTitle.text = module
                loadModuleCheckInDetails()
            }
            binding.studyLeftArrow.setOnClickListener {
                // With three titles, left stops at index 0 and right stops at index 2, each with a
                // toast instead of a request.
                if (currentPosition == 0) {
                    "没有课程了哦".showToast()
                    return@setOnClickListener
                }
                currentPosition--
                module = list[currentPosition]
                binding.studyTitle.text = module
                loadModuleCheckInDetails()
            }

            binding.studyRightArrow.setOnClickListener {
                if (currentPosition >= list.size - 1) {
                    "没有课程了哦".showToast()
                    return@setOnClickListener
                }
                currentPosition++
                module = list[currentPosition]
                binding.studyTitle.text = module
                loadModuleCheckInDetails()
            }
        }
        binding.studyClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.studyRecyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.studyRecyclerView.setHasFixedSize(true)
        binding.studyRecyclerView.adapter = adapter

        // An available reward is claimed with the item's type. Otherwise status "2" and "3" each
        // show a toast, and any other status does nothing.
        adapter.setOnItemClickListener { _, position ->
            val rewardBean = datas[position]
            numberOfRewards = rewardBean.numberOfRewards
            if (rewardBean.rewardsAvailable) {
                loadReceiveAward(rewardBean.type)
            } else {
                if (rewardBean.status == "2") {
                    "无法补卡，请上完该课程再来打卡".showToast()
                    return@setOnItemClickListener
                }
                if (rewardBean.status == "3") {
                    "无法打卡，请上完该课程再来打卡".showToast()
                    return@setOnItemClickListener
                }
            }
        }
        //查看全部记录
        binding.queryCheckInAll.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Opens the full record screen, passing "dialog" as its source.
        binding.queryCheckInAll.setOnClickListener {
            StudyPlanCheckInActivity.start(requireActivity(), levelId, noId, "dialog")
        }

        binding.btnSugar.setOnClickListener {
            // A logged-out user is sent to login instead. The shop opens only when the config
            // exists and has a non-blank pointsMallUrl.
            if (!Tool.isLogin()) {
                LoginActivity.start(PopfoxApplication.getContext())
                return@setOnClickListener
            }
            val configModel = Tool.getConfigModel()
            if (configModel != null && configModel.pointsMallUrl.isNotBlank()) {
                BubbleShopActivity.start(requireActivity(), configModel.pointsMallUrl)
            }
        }

        loadBubbleAccount()
        observe()
    }

    /**
     * Shows the spinner; the moduleCheckInDetails observer hides it when the result arrives.
     */
    private fun loadModuleCheckInDetails() {
        binding.loadingData.visible()
        viewModel.getModuleCheckInDetails(
            levelId = levelId, noId = noId, module = module
        )
    }

    private fun loadReceiveAward(type: String) {
        binding.loadingData.visible()
        // Sends the currently selected module, so a claim follows whatever the arrows last chose.
        val params = HashMap<String, Any>()
        params["lessonId"] = lessonId
        params["levelId"] = levelId
        params["module"] = module
        params["noId"] = noId
        params["type"] = type
        viewModel.receiveAward(params)
    }

    private fun loadBubbleAccount() {
        bubbleViewModel.getBubbleAccount()
    }

    private fun observe() {
        // Each hasObservers check keeps a second call from registering a duplicate observer.
        if (!viewModel.moduleCheckInDetails.hasObservers()) {
            viewModel.moduleCheckInDetails.observe(this) {
                binding.loadingData.gone()
                val mBaseResp = it.getOrNull()
                if (mBaseResp != null) {
                    // datas is replaced in place because the adapter was constructed with this
                    // same list.
                    val list = mBaseResp.data as List<ItemCheckInDetail>
                    datas.clear()
                    datas.addAll(list)
                    adapter.notifyDataSetChanged()
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
        if (!viewModel.receiveAward.hasObservers()) {
            viewModel.receiveAward.observe(this) {
                val mBaseResp = it.getOrNull()
                // On success the sound is paused, the balance and list are reloaded, and the award
                // animates. The list reload shows the spinner again until its own observer hides
                // it; on failure the spinner is hidden here.
                if (mBaseResp != null) {
                    musicPlayer?.pause()
                    loadBubbleAccount()
                    loadModuleCheckInDetails()
                    showAnim()
                } else {
                    binding.loadingData.gone()
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
        if (!bubbleViewModel.bubbleAccount.hasObservers()) {
            bubbleViewModel.bubbleAccount.observe(viewLifecycleOwner) {
                val mBaseResp = it.getOrNull()
                if (mBaseResp != null) {
                    val bubbleData = mBaseResp.data as BubbleAccountModel
                    // toInt truncates, so a balance of 12.7 shows as "12>".
                    binding.tvSugarNumber.text = "${bubbleData.bubbleGum.toInt()}>"
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
    }

    private fun showAnim() {
        binding.studyAward.text = "+$numberOfRewards"
        binding.studyAward.visible()
        // The label rises 60 px while fading to alpha 0 over 800 ms. It stays visible but
        // transparent afterwards.
        val translate = ObjectAnimator.ofFloat(binding.studyAward, "translationY", 0f, -60f)
        val alpha = ObjectAnimator.ofFloat(binding.studyAward, "alpha", 1f, 0f)
        AnimatorSet().apply {
            play(translate).with(alpha)
            duration = 800
            start()
        }
    }

    /**
     * 音乐
     * */
    private fun startMusic() {
        // The player is reused. reset returns it to the idle state, which setDataSource requires.
        if (musicPlayer == null) {
            musicPlayer = MediaPlayer()
        }
        musicPlayer?.let {
            it.reset()
            //设置音量
            it.setVolume(0.6f, 0.6f)
            //不循环播放
            it.isLooping = false
            //设置音频文件
            it.setDataSource(FileUtil.MP3_PATH + "/check_in_audio.mp3")
            //准备监听
            it.setOnPreparedListener { _ ->
                it.start()
            }
            // Preparation is asynchronous, so playback starts from the prepared listener rather
            // than right here.
            it.prepareAsync()
        }
    }

    /**
     * Playback is paused here, and onResume does not restart it.
     */
    override fun onPause() {
        super.onPause()
        if (musicPlayer != null) {
            musicPlayer?.pause()
        }
    }

    /**
     * stop then release frees the player's native resources when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (musicPlayer != null) {
            musicPlayer?.stop()
            musicPlayer?.release()
        }
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing the dialog after the host's state
     * is saved does not throw IllegalStateException.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }
}
