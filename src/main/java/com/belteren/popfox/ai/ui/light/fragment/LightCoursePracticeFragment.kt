/*
 * Shows a lesson's practice questions in a list, plays each question's audio, collects the chosen
 * options and submits them, then switches to an answered view with a retry button. Questions load
 * through HomeWorkViewModel only when a lessonId is given, and the practiceQuestion observer
 * refills viewModel.dataList, the same list the adapter draws from. Picks gather in
 * viewModel.dataAnswers, keyed by the option view's tag, and become an "answers" list on submit.
 * One IjkMediaPlayer is created in onViewCreated and released in onDestroyView, and playback
 * pauses the host activity's video, so the host must be LightCourseDetailActivity.
 */
package com.belteren.popfox.ai.ui.light.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentCoursePracticeBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.AnswerModel
import com.belteren.popfox.ai.logic.model.QuestionModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.dialog.LottieDialog
import com.belteren.popfox.ai.ui.common.ui.BaseFragment
import com.belteren.popfox.ai.ui.light.HomeWorkViewModel
import com.belteren.popfox.ai.ui.light.activity.LightCourseDetailActivity
import com.belteren.popfox.ai.ui.light.adapter.HomeWorkAdapter
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import tv.danmaku.ijk.media.player.IjkMediaPlayer

@AndroidEntryPoint
class LightCoursePracticeFragment : BaseFragment() {

    private var _binding: FragmentCoursePracticeBinding? = null
    /**
     * Throws while _binding is null, that is after onDestroyView and before the next onCreateView,
     * so callers from outside the view lifecycle must check _binding first, as scrollTop does.
     */
    private val binding get() = _binding!!

    /**
     * Set by casting the host in onViewCreated, which throws if the fragment sits in any other
     * activity.
     */
    private lateinit var detail: LightCourseDetailActivity

    /**
     * Made fresh in each onViewCreated and released in onDestroyView, so a recreated view never
     * reuses a released player.
     */
    private lateinit var ijkMediaPlayer: IjkMediaPlayer

    private val viewModel: HomeWorkViewModel by viewModels()

    /**
     * Built over the view model's own dataList instance, so refilling that list and calling notify
     * updates the screen without a new adapter.
     */
    private val adapter by lazy { HomeWorkAdapter(viewModel.dataList) }

    private var courseId: String = ""
    private var lessonId: String = ""

    /**
     * Passed to the adapter when questions arrive; nothing here sets it, so a loaded list starts
     * in the unanswered state.
     */
    private var isAnswer = false

    companion object {
        /**
         * @param courseId    : courseId 用于加载试题列表
         * @param lessonId    : lessonId 用于加载试题列表和提交答案
         */
        fun newInstance(
            courseId: String,
            lessonId: String = ""
        ): LightCoursePracticeFragment {
            // onCreate reads these arguments back; an empty lessonId means no questions are
            // requested.
            val fragment = LightCoursePracticeFragment()
            val bundle = Bundle().apply {
                putString("courseId", courseId)
                putString("lessonId", lessonId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseId = it.getString("courseId").toString()
            lessonId = it.getString("lessonId").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoursePracticeBinding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        detail = (activity as LightCourseDetailActivity)

        ijkMediaPlayer = IjkMediaPlayer()

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                when (view.id) {
                    R.id.item_work_title, R.id.item_work_title_audio -> {

                        // Pauses the lesson video before the question audio starts so the two do
                        // not play at once.
                        detail.pauseVideo()

                        startPlayer(position)

                    }

                    R.id.item_work_answer_options_ll -> {
                        // The option row's tag must hold the question id as a String, or this cast
                        // throws.
                        val id = view.tag as String
                        // A later pick for the same question overwrites the earlier one, so only
                        // the last choice per question is sent.
                        viewModel.dataAnswers[id] = position
                    }
                }
            }
        })

        // Stops audio, shows the animation dialog and sends answers, then switches to the answered
        // state at once without waiting for the server; on failure the observer only shows a toast
        // and the answered state stays.
        binding.fragmentCoursePracticeSubmit.setOnClickListener {
            pauseAudio()

            showAnimDialog()
            loadSubmitAnswer()

            binding.fragmentCoursePracticeAgain.visible()
            binding.fragmentCoursePracticeSubmit.gone()
            adapter.setAnswer(true)
            adapter.notifyDataSetChanged()
        }

        binding.fragmentCoursePracticeAgain.setOnClickListener {
            // Unchecks every option and forgets the stored answers, so the list redraws with no
            // choices and the next submit sends only the answers picked after this.
            viewModel.dataList.forEach { q ->
                q.options.forEachIndexed { index, _ ->
                    q.options[index].isCheck = false
                }
            }
            viewModel.dataAnswers.clear()
            binding.fragmentCoursePracticeAgain.gone()
            binding.fragmentCoursePracticeSubmit.visible()
            adapter.setAnswer(false)
            adapter.notifyDataSetChanged()
        }

        // With a blank lessonId the list stays empty, and onResume and onPause then leave the
        // player alone.
        if (lessonId.isNotBlank()) {
            loadPracticeQuestion()
        }

        observe()
    }

    /**
     * Clears every isPlaying flag as well as pausing, so the adapter redraws no item as playing.
     */
    private fun pauseAudio() {
        ijkMediaPlayer.pause()
        viewModel.dataList.forEach {
            it.isPlaying = false
        }
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Only once questions are loaded: plays practice.mp3 from FileUtil.MP3_PATH and pauses the
        // lesson video when the file is ready to start.
        if (viewModel.dataList != null && viewModel.dataList.isNotEmpty()) {
            // reset is needed because the player may still hold an earlier question's source.
            ijkMediaPlayer.reset()
            ijkMediaPlayer.setDataSource(FileUtil.MP3_PATH + "/practice.mp3")
            ijkMediaPlayer.prepareAsync()
            ijkMediaPlayer.setOnPreparedListener {
                detail.pauseVideo()
                it.start()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (viewModel.dataList != null && viewModel.dataList.isNotEmpty()) {
            // onResume resets the player before setting a new source, so stopping here leaves it
            // reusable.
            ijkMediaPlayer.stop()
            viewModel.dataList.forEach {
                it.isPlaying = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun startPlayer(position: Int) {
        // A blank url does nothing, so the current sound keeps playing.
        if (viewModel.dataList[position].questionAudio.url.isNotBlank()) {
            ijkMediaPlayer.reset()
            ijkMediaPlayer.setDataSource(viewModel.dataList[position].questionAudio.url)
            ijkMediaPlayer.prepareAsync()
            ijkMediaPlayer.setOnPreparedListener {
                it.start()
            }
            // When the clip ends every item is marked not playing, not just the one at this
            // position.
            ijkMediaPlayer.setOnCompletionListener {
                for (item in viewModel.dataList) {
                    item.isPlaying = false
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun scrollTop() {
        // The view may be gone when the activity calls this; fling(0) halts any running fling
        // before the smooth scroll to the top.
        if (_binding != null) {
            binding.fragmentCoursePracticeRoot.fling(0)
            binding.fragmentCoursePracticeRoot.smoothScrollTo(0, 0)
        }
    }

    /**
     * 获取练习题
     */
    private fun loadPracticeQuestion() {
        viewModel.getPracticeQuestion(courseId, lessonId)
    }

    /**
     * 打开动画
     */
    private fun showAnimDialog() {
        // The dialog plays its own animation and sound; its dismiss callback stops this fragment's
        // player.
        val dialog = LottieDialog(
            "/lottie2/data.json", "/lottie2/music.mp3", object : LottieDialog.AnimDialogListener {
                override fun dismiss() {
                    ijkMediaPlayer.stop()
                }
            }
        )
        dialog.show(parentFragmentManager, "LottieDialog")
    }

    /**
     * 提交答案
     */
    private fun loadSubmitAnswer() {
        // For example dataAnswers {"q1"=2, "q3"=0} becomes the body {"answers": [AnswerModel("q1",
        // 2), AnswerModel("q3", 0)]}, in the map's iteration order.
        val answers = arrayListOf<AnswerModel>()
        viewModel.dataAnswers.forEach {
            answers.add(AnswerModel(it.key, it.value.toInt()))
        }

        val answer = hashMapOf<String, List<AnswerModel>>()
        answer["answers"] = answers
        viewModel.submitAnswer(courseId, lessonId, answer)
    }

    private fun observe() {
        // The view model outlives the view; the observer is tied to viewLifecycleOwner and dropped
        // with the view, so after recreation this adds it again and LiveData redelivers the last
        // result, refilling the list.
        if (!viewModel.practiceQuestion.hasObservers()) {
            viewModel.practiceQuestion.observe(viewLifecycleOwner) {
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    val data = model.data as List<QuestionModel>
                    // An empty result shows the no-data view and hides the submit button.
                    if (data.isEmpty()) {
                        hideDataView()
                    } else {
                        showDataView()
                        // Refills the same list instance the adapter was built with, so a
                        // notify is enough to show it.
                        viewModel.dataList.clear()
                        viewModel.dataList.addAll(data)
                        adapter.setAnswer(isAnswer)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        if (!viewModel.submitAnswer.hasObservers()) {
            // A successful submit repeats the answered-state switch and posts ANSWER_STATE with
            // this lessonId for other subscribers.
            viewModel.submitAnswer.observe(viewLifecycleOwner) {
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    binding.fragmentCoursePracticeAgain.visible()
                    binding.fragmentCoursePracticeSubmit.gone()
                    adapter.setAnswer(true)
                    adapter.notifyDataSetChanged()
                    EventBus.getDefault().post(DataEvent(DataEvent.ANSWER_STATE, lessonId))
                }
            }
        }
    }

    private fun showDataView() {
        binding.fragmentCoursePracticeNoData.gone()
        binding.recyclerView.visible()
        binding.fragmentCoursePracticeSubmit.visible()
    }

    private fun hideDataView() {
        binding.fragmentCoursePracticeNoData.visible()
        binding.recyclerView.gone()
        binding.fragmentCoursePracticeSubmit.gone()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is stopped and released before the binding is cleared; onViewCreated makes a
        // new one if the view returns.
        ijkMediaPlayer.stop()
        ijkMediaPlayer.release()
        _binding = null
    }
}
