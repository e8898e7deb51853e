/*
 * Shows a study plan's check-in calendar as three horizontal rows of lesson cards, paged three
 * rows at a time, and lets the user claim a reward by tapping a card. onCreate reads the level,
 * course and origin extras, wires the clicks and the three lists, then fires four loads: gum
 * balance, plan summary, the current page, and later award claims. observe() connects each
 * ViewModel LiveData to the views. A successful claim reloads all three data sources and plays a
 * floating "+N" animation. Fields written by a card tap (lessonId, module, numberOfRewards) are
 * read later by the claim request and the animation.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.databinding.ActivityStudyPlanCheckInBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.BubbleAccountModel
import com.belteren.popfox.ai.logic.model.CheckInDetailModel
import com.belteren.popfox.ai.logic.model.CheckInDetailsPageModel
import com.belteren.popfox.ai.logic.model.ItemCheckInDetail
import com.belteren.popfox.ai.ui.common.dialog.StudyPlanCheckInRuleDialog
import com.belteren.popfox.ai.ui.course.StudyPlanCheckInViewModel
import com.belteren.popfox.ai.ui.course.adapter.StudyPlanCheckInAdapter
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel
import com.belteren.popfox.ai.ui.mine.activity.BubbleShopActivity
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyPlanCheckInActivity : Hilt_StudyPlanCheckInActivity() {

    companion object {

        /**
         * Extra keys; start() always writes all three, so onCreate finds them present.
         */
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"
        const val EXTRA_FROM = "from"

        /**
         *  @param levelId 打卡日历所需的level id
         *  @param noId 打卡日历所需的课程id
         *  @param from 从哪里来的 dialog弹框来的 用来判断返回上一级的时候是否刷新
         */
        fun start(context: Context, levelId: String = "", noId: String = "", from: String = "") {
            val starter = Intent(context, StudyPlanCheckInActivity::class.java)
            starter.putExtra(EXTRA_LEVEL_ID, levelId)
            starter.putExtra(EXTRA_NO_ID, noId)
            starter.putExtra(EXTRA_FROM, from)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityStudyPlanCheckInBinding
    private val viewModel by viewModels<StudyPlanCheckInViewModel>()
    private val bubbleViewModel by viewModels<BubbleAccountViewModel>()
    /**
     * Origin tag from the intent; compared with "dialog" in the claim observer.
     */
    private var from = ""
    /**
     * Set by each card tap just before a claim, then read by loadReceiveAward.
     */
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""
    private var module = ""
    /**
     * Page count computed from the page response; the right arrow stops here.
     */
    private var maxPage = 0
    /**
     * Reward of the last tapped card, shown by showAnim after a successful claim.
     */
    private var numberOfRewards = 0
    /**
     * Rule text from the plan summary; the rule link does nothing while it is blank.
     */
    private var rule = ""

    /**
     * Backing lists for rows one, two and three; each adapter holds its own list, so they are
     * cleared and refilled in place, never replaced.
     */
    private val datas = arrayListOf<ItemCheckInDetail>()
    private val datas1 = arrayListOf<ItemCheckInDetail>()
    private val datas2 = arrayListOf<ItemCheckInDetail>()
    private val adapter: StudyPlanCheckInAdapter by lazy {
        StudyPlanCheckInAdapter(datas)
    }
    private val adapter1: StudyPlanCheckInAdapter by lazy {
        StudyPlanCheckInAdapter(datas1)
    }
    private val adapter2: StudyPlanCheckInAdapter by lazy {
        StudyPlanCheckInAdapter(datas2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudyPlanCheckInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the system bars for this screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        if (intent != null) {
            // toString() on a missing extra would give the text "null" rather than an empty
            // string.
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
            from = intent.getStringExtra(EXTRA_FROM).toString()
        }

        binding.studyCheckInBack.setOnClickListener {
            finish()
        }

        binding.studyPlanCheckInDesc.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.studyPlanCheckInDesc.setOnClickListener {
            if (rule.isNotBlank()) {
                showRuleDialog()
            }
        }

        // Guests go to login; logged-in users open the points mall only when the config has a
        // non-blank URL.
        binding.btnSugar.setOnClickListener {
            if (!Tool.isLogin()) {
                LoginActivity.start(PopfoxApplication.context)
                return@setOnClickListener
            }
            val configModel = Tool.getConfigModel()
            if (configModel != null) {
                if (configModel.pointsMallUrl.isNotBlank()) {
                    BubbleShopActivity.start(this, configModel.pointsMallUrl)
                }
            }
        }

        binding.studyRecyclerView1.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.studyRecyclerView1.setHasFixedSize(true)
        binding.studyRecyclerView1.adapter = adapter
        // Card tap in row one. The tapped card's lesson, module and reward are stored first so
        // both the request and the animation use them.
        adapter.setOnItemClickListener { _, position ->
            val data = datas[position]
            lessonId = data.lessonId
            module = data.module
            numberOfRewards = data.numberOfRewards
            // With no reward available, status "2" and "3" show a toast; any other status does
            // nothing. With a reward available, a claim is sent with the card's type.
            if (!data.rewardsAvailable) {
                if (data.status == "2") {
                    "无法补卡，请上完该课程再来打卡".showToast()
                    return@setOnItemClickListener
                } else if (data.status == "3") {
                    "无法打卡，请上完该课程再来打卡".showToast()
                    return@setOnItemClickListener
                }
            } else {
                loadReceiveAward(data.type)
            }
        }

        binding.studyRecyclerView2.visible()
        binding.studyRecyclerView2.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.studyRecyclerView2.setHasFixedSize(true)
        binding.studyRecyclerView2.adapter = adapter1
        // Same handling as row one, indexing datas1.
        adapter1.setOnItemClickListener { _, position ->
            val data = datas1[position]
            lessonId = data.lessonId
            module = data.module
            numberOfRewards = data.numberOfRewards
            if (!data.rewardsAvailable) {
                if (data.status == "2") {
                    "无法补卡，请上完该课程再来打卡".showToast()
                    return@setOnItemClickListener
                } else if (data.status == "3") {
                    "无法打卡，请上完该课程再来打卡".showToast()
                    return@setOnItemClickListener
                }
            } else {
                loadReceiveAward(data.type)
            }
        }

        binding.studyRecyclerView3.visible()
        binding.studyRecyclerView3.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.studyRecyclerView3.setHasFixedSize(true)
        binding.studyRecyclerView3.adapter = adapter2
        // Same handling as row one, indexing datas2.
        adapter2.setOnItemClickListener { _, position ->
            val data = datas2[position]
            lessonId = data.lessonId
            module = data.module
            numberOfRewards = data.numberOfRewards
            if (!data.rewardsAvailable) {
                if (data.status == "2") {
                    "无法补卡，请上完该课程再来打卡".showToast()
                    return@setOnItemClickListener
                } else if (data.status == "3") {
                    "无法打卡，请上完该课程再来打卡".showToast()
                    return@setOnItemClickListener
                }
            } else {
                loadReceiveAward(data.type)
            }
        }

        // pageNum lives in the ViewModel, which getCheckInDetailsPage presumably reads since it is
        // not passed. Pages start at 1, so the left arrow refuses to go below it.
        binding.studyLeftArrow.setOnClickListener {
            if (viewModel.pageNum == 1) {
                "没有课程了哦".showToast()
                return@setOnClickListener
            }
            viewModel.pageNum--
            binding.studyPage.text = viewModel.pageNum.toString()
            loadCheckInDetailsPage()

        }

        binding.studyRightArrow.setOnClickListener {
            // Uses >= so a maxPage of 0 (no data yet or an empty plan) also blocks forward paging.
            if (viewModel.pageNum >= maxPage) {
                "没有课程了哦".showToast()
                return@setOnClickListener
            }
            viewModel.pageNum++
            binding.studyPage.text = viewModel.pageNum.toString()
            loadCheckInDetailsPage()
        }

        // The three loads run in parallel; observe() is registered afterwards, and the LiveData
        // delivers any already-set value once the observer becomes active.
        loadBubbleAccount()
        loadCheckInDetails()
        loadCheckInDetailsPage()
        observe()
    }

    private fun loadBubbleAccount() {
        bubbleViewModel.getBubbleAccount()
    }

    private fun loadCheckInDetails() {
        viewModel.getCheckInDetails(levelId, noId)
    }

    private fun loadCheckInDetailsPage() {
        // Only the page load and the claim show the loading state; the page observer ends it.
        startLoading()
        viewModel.getCheckInDetailsPage(levelId, noId)
    }

    private fun loadReceiveAward(type: String) {
        startLoading()
        // Claim body: tapped lesson and module, the screen's level and course ids, and the card
        // type.
        val map = hashMapOf<String, Any>()
        map["lessonId"] = lessonId
        map["levelId"] = levelId
        map["module"] = module
        map["noId"] = noId
        map["type"] = type
        viewModel.receiveAward(map)
    }

    private fun observe() {
        // hasObservers guards stop a second observe() call from attaching duplicate observers that
        // would repeat each update.
        if (!viewModel.checkInDetails.hasObservers()) {
            viewModel.checkInDetails.observe(this) { result ->
                result.onSuccess {
                    val data = it.data as CheckInDetailModel
                    // Saving the rule here makes the rule link usable.
                    this.rule = data.rule
                    binding.studyPlanCheckInTitle.text = data.courseName
                    binding.studyPlanCheckInAlert.text = data.comprehensiveDescription
                    binding.studyCheckInCount.text = "已解锁${data.lessonUnlockedCount}/已打卡${data.lessonSignedInCount}"
                }.onFailure {
                    ResponseHandler.getFailureTips(it).showToast()
                }
            }
        }

        if (!viewModel.checkInDetailsPage.hasObservers()) {
            viewModel.checkInDetailsPage.observe(this) { result ->
                loadFinished()
                result.onSuccess {
                    val data = it.data as CheckInDetailsPageModel
                    // 每页三行，不足一页按一页计
                    maxPage = data.total / 3 + if (data.total % 3 > 0) 1 else 0
                    // All three rows are cleared first, so rows missing from a short response show
                    // empty instead of stale cards.
                    datas.clear()
                    datas1.clear()
                    datas2.clear()
                    // Only the first three rows are used; any further rows in the response are
                    // ignored.
                    data.list.forEachIndexed { index, modules ->
                        when (index) {
                            0 -> datas.addAll(modules)
                            1 -> datas1.addAll(modules)
                            2 -> datas2.addAll(modules)
                        }
                    }
                    adapter.notifyDataSetChanged()
                    adapter1.notifyDataSetChanged()
                    adapter2.notifyDataSetChanged()
                }.onFailure {
                    ResponseHandler.getFailureTips(it).showToast()
                }
            }
        }

        if (!viewModel.receiveAward.hasObservers()) {
            viewModel.receiveAward.observe(this) { result ->
                result.onSuccess {
                    // Opened from a dialog: sets a shared flag so the previous screen can refresh
                    // when the user returns.
                    if (from == "dialog") {
                        Tool.checkInRefresh = true
                    }
                    // Reloads balance, summary and page so the claimed card and counts update. The
                    // page reload restarts loading, and its observer ends it, so no loadFinished
                    // is needed here.
                    loadBubbleAccount()
                    loadCheckInDetails()
                    loadCheckInDetailsPage()
                    showAnim()
                }.onFailure {
                    // The failure path must end loading itself because no page reload follows.
                    loadFinished()
                    ResponseHandler.getFailureTips(it).showToast()
                }
            }
        }

        if (!bubbleViewModel.bubbleAccount.hasObservers()) {
            bubbleViewModel.bubbleAccount.observe(this) { result ->
                result.onSuccess {
                    val data = it.data as BubbleAccountModel
                    // Balance followed by ">" as a link hint to the shop.
                    binding.tvSugarNumber.text = data.bubbleGum.toString() + ">"
                }.onFailure {
                    ResponseHandler.getFailureTips(it).showToast()
                }
            }
        }
    }

    private fun showAnim() {
        // Uses numberOfRewards from the tapped card. The label moves up 60 px while fading from
        // opaque to transparent, both over 800 ms. Because it is never hidden again, it stays
        // visible at alpha 0.
        binding.studyAward.text = "+${numberOfRewards}"
        binding.studyAward.visible()
        val translation: ObjectAnimator = ObjectAnimator.ofFloat(binding.studyAward, "translationY", 0f, -60f)
        val alpha: ObjectAnimator = ObjectAnimator.ofFloat(binding.studyAward, "alpha", 1f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.play(translation).with(alpha)
        animatorSet.duration = 800
        animatorSet.start()
    }

    private fun showRuleDialog() {
        // The tag identifies the dialog within the fragment manager.
        StudyPlanCheckInRuleDialog.newInstance(rule).show(supportFragmentManager, "studyPlanCheckInRuleDialog")
    }
}
