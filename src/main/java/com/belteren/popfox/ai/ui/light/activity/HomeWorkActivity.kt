/*
 * Shows a lesson's practice questions, records one chosen option per question and submits them.
 * setupViews reads the course and lesson ids from the launching intent, binds the adapter to the
 * ViewModel's question list, requests the questions and registers the observers. The question
 * observer fills that list. The submit observer hides the submit button, calls
 * adapter.setAnswer(true) and posts the lesson id over EventBus. When the screen is opened with
 * isAnswer true, the submit button is hidden from the start.
 */
package com.belteren.popfox.ai.ui.light.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityHomeWorkBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.AnswerModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.light.HomeWorkViewModel
import com.belteren.popfox.ai.ui.light.adapter.HomeWorkAdapter
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class HomeWorkActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeWorkBinding

    private val viewModel by viewModels<HomeWorkViewModel>()

    private var courseId = ""
    private var lessonId = ""
    private var courseName = ""
    private var isAnswer = false

    /**
     * Lazy, so it is built on first use in setupViews, over the same list that the question
     * observer clears and refills.
     */
    private val adapter by lazy { HomeWorkAdapter(viewModel.dataList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeWorkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        binding.head.tvTitle.text = "课后练习"
    }

    override fun setupViews() {
        super.setupViews()
        // A missing extra becomes the text "null" here, because toString on a null String? returns
        // that text.
        intent?.let {
            courseId = it.getStringExtra(EXTRA_COURSE_ID).toString()
            lessonId = it.getStringExtra(EXTRA_LESSON_ID).toString()
            courseName = it.getStringExtra(EXTRA_COURSE_NAME).toString()
            isAnswer = it.getBooleanExtra(EXTRA_IS_ANSWER, false)
        }
        if (isAnswer) {
            binding.submitAnswer.gone()
        }

        binding.workRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.workRecyclerview.adapter = adapter

        // The clicked view's tag must be the question's String key. Picking again for the same
        // question overwrites the earlier position, so the map holds one entry per answered
        // question.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val id = view.tag as String
                viewModel.dataAnswers[id] = position
            }

        })

        binding.submitAnswer.setOnClickListener {
            // Compares answered questions with loaded ones: with 5 questions and 4 answered, 4 !=
            // 5 shows the toast and nothing is sent.
            if (viewModel.dataAnswers.keys.size != viewModel.dataList.size) {
                "请先选择答案，再提交~".showToast()
                return@setOnClickListener
            }
            loadSubmitAnswer()
        }

        loadPracticeQuestion()

        observe()
    }

    private fun loadPracticeQuestion() {
        viewModel.getPracticeQuestion(courseId, lessonId)
    }

    /**
     * Each map entry becomes one AnswerModel, in the map's iteration order, and the list is sent
     * under the "answers" key. loadFinished in the submit observer ends the loading started here.
     */
    private fun loadSubmitAnswer() {
        startLoading()
        val answers = ArrayList<AnswerModel>()
        viewModel.dataAnswers.entries.forEach {
            answers.add(AnswerModel(it.key, it.value))
        }
        val body = HashMap<String, List<AnswerModel>>()
        body["answers"] = answers
        viewModel.submitAnswer(courseId, lessonId, body)
    }

    private fun observe() {
        // These guards stop a second setupViews call from attaching duplicate observers, which
        // would run each result handler twice.
        if (!viewModel.practiceQuestion.hasObservers()) {
            viewModel.practiceQuestion.observe(this, Observer { result ->
                loadFinished()
                val questions =
                    result.getOrNull()
                        ?: return@Observer ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                // The list is cleared before the questions are added, and a successful result is
                // expected to carry non-null data.
                viewModel.dataList.clear()
                viewModel.dataList.addAll(questions.data!!)
                // Passing isAnswer keeps the adapter's mode matching how the screen was launched;
                // a successful submit later sets it to true.
                adapter.setAnswer(isAnswer)
                adapter.notifyDataSetChanged()
            })
        }

        if (!viewModel.submitAnswer.hasObservers()) {
            viewModel.submitAnswer.observe(this, Observer { result ->
                loadFinished()
                result.getOrNull()
                    ?: return@Observer ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()

                binding.submitAnswer.gone()
                adapter.setAnswer(true)
                adapter.notifyDataSetChanged()

                // Subscribers elsewhere can use this lesson id to update the lesson's answered
                // state.
                EventBus.getDefault().post(DataEvent(DataEvent.ANSWER_STATE, lessonId))
            })
        }
    }

    companion object {

        const val EXTRA_COURSE_ID = "courseId"
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_COURSE_NAME = "courseName"
        const val EXTRA_IS_ANSWER = "isAnswer"

        /**
         * Builds the intent with the four extras that setupViews reads back under the same keys.
         */
        fun start(
            context: Context,
            courseId: String,
            lessonId: String,
            courseName: String,
            isAnswer: Boolean
        ) {
            val intent = Intent(context, HomeWorkActivity::class.java)
            intent.putExtra(EXTRA_COURSE_ID, courseId)
            intent.putExtra(EXTRA_LESSON_ID, lessonId)
            intent.putExtra(EXTRA_COURSE_NAME, courseName)
            intent.putExtra(EXTRA_IS_ANSWER, isAnswer)
            context.startActivity(intent)
        }
    }
}
