/*
 * Shows a level's study plan as a list, and reveals a check-in button once the view model reports
 * the lesson as complete. onCreate reads the level and number ids, wires the list to an adapter
 * over the view model's shared datas list, fires both requests and then attaches observers. Each
 * observer hides the loading state and either shows a failure toast or applies the result. The
 * list result replaces the contents of datas in place, and the boolean result only ever makes the
 * check-in button visible. Both ids are forwarded unchanged to StudyPlanCheckInActivity.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityStudyPlanBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.course.StudyPlanViewModel
import com.belteren.popfox.ai.ui.home.adapter.PreviewMultiMapAdapter
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets Hilt supply the StudyPlanViewModel obtained through viewModels().
 */
@AndroidEntryPoint
class StudyPlanActivity : BaseActivity() {

    private var levelId: String = ""
    /**
     * Not used by either request. It is only passed on to the check-in screen.
     */
    private var noId: String = ""
    private lateinit var binding: ActivityStudyPlanBinding
    private val viewModel by viewModels<StudyPlanViewModel>()

    private fun loadStudyPlan() {
        viewModel.getStudyPlan(levelId)
    }

    private fun loadCompleteLessonCheckIn() {
        viewModel.getCompleteLessonCheckIn(levelId)
    }

    /**
     * The adapter holds the same list object as viewModel.datas, so the observer must mutate that
     * list rather than replace it for notifyDataSetChanged to show the new rows.
     */
    private val adapter: PreviewMultiMapAdapter by lazy { PreviewMultiMapAdapter(viewModel.datas) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudyPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        mImmersionBar.init()
        if (intent != null) {
            // Absent extras become the text "null" rather than the empty default that start()
            // writes.
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }
        binding.studyPlanBack.setOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        binding.studyCheckIn.setOnClickListener {
            // Check-in receives both ids as they were read from the intent.
            StudyPlanCheckInActivity.start(this, levelId, noId)
        }

        // Both requests go out before observe() attaches observers. The results still arrive
        // because LiveData delivers its current value to a newly attached observer.
        loadStudyPlan()
        loadCompleteLessonCheckIn()
        observe()
    }

    @Suppress("UNCHECKED_CAST")
    private fun observe() {
        // The hasObservers guards stop a second call from attaching duplicate observers, which
        // would make each result be handled twice.
        if (!viewModel.studyPlan.hasObservers()) {
            viewModel.studyPlan.observe(this) {
                loadFinished()
                val data = it.getOrNull()
                if (data == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    // The response payload is cast to a list of strings without a check. A result
                    // holding another type would fail here.
                    val list = data.data as List<String>
                    // Clears before adding, so a repeated result replaces the rows instead of
                    // appending to them. For example, 3 rows followed by a 5-row result leaves 5
                    // rows.
                    if (viewModel.datas.isNotEmpty()) {
                        viewModel.datas.clear()
                    }
                    viewModel.datas.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        if (!viewModel.completeLessonCheckIn.hasObservers()) {
            viewModel.completeLessonCheckIn.observe(this) {
                loadFinished()
                val data = it.getOrNull()
                if (data == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    // A true result shows the button. A false result leaves it in whatever state
                    // the layout gave it, because nothing here hides it again.
                    if (data.data as Boolean) {
                        binding.studyCheckIn.visible()
                    }
                }
            }
        }
    }

    companion object {
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"
        /**
         * Both ids default to empty strings. NEW_TASK allows the activity to be launched from a
         * context that is not an activity.
         */
        fun start(
            context: Context, levelId: String = "", noId: String = ""
        ) {
            val intent = Intent(context, StudyPlanActivity::class.java)
            intent.putExtra(EXTRA_LEVEL_ID, levelId)
            intent.putExtra(EXTRA_NO_ID, noId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
