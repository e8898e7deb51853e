/*
 * Shows the evaluation result for the current course link and lets the learner claim it. Creation
 * hides the system bars and wires the back and button-image taps. It then queries results using
 * the level, no and lesson ids held in Tool and the current link's id. The results observer
 * recolours the background, swaps the button image and refills the picture list. A button tap
 * sends the receive request, and its observer opens EvaluationResultSuccessActivity with the
 * returned order. Each request calls startLoading, and the matching observer calls loadFinished.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityPortEvaluationResultBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.EvaluationResultsModel
import com.belteren.popfox.ai.logic.model.OrderInfoModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.course.EvaluationResultViewModel
import com.belteren.popfox.ai.ui.home.adapter.PreviewMultiMapAdapter
import com.belteren.popfox.ai.ui.mine.activity.EvaluationResultSuccessActivity
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PortEvaluationResultActivity : PortLinkBaseActivity() {
    private val viewModel: EvaluationResultViewModel by viewModels()
    private lateinit var binding: ActivityPortEvaluationResultBinding
    /**
     * Backing list handed to the adapter by reference, so it must be refilled in place rather than
     * replaced.
     */
    private val datas = ArrayList<String>()
    /**
     * Lazy, so the adapter is first built when it is attached to the RecyclerView in onCreate.
     */
    private val adapter by lazy { PreviewMultiMapAdapter(datas) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPortEvaluationResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        binding.resultBack.setOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.resultBtImg.setOnClickListener {
            loadEvaluationResultsReceive()
        }
        // Runs the inherited loadAsyncUnlockNextLink one second later; lifecycleScope cancels it
        // if the activity is destroyed during the delay.
        lifecycleScope.launch {
            delay(1000)
            loadAsyncUnlockNextLink()
        }
        loadEvaluationResults()
        observe()
    }

    private fun loadEvaluationResults() {
        startLoading()
        // Tool.link!! throws NullPointerException when no current link has been set.
        viewModel.queryEvaluationResults(Tool.levelId, Tool.noId, Tool.lessonId, Tool.link!!.id)
    }

    private fun loadEvaluationResultsReceive() {
        startLoading()
        viewModel.queryEvaluationResultsReceive(
            Tool.levelId,
            Tool.noId,
            Tool.lessonId,
            Tool.link!!.id
        )
    }

    private fun observe() {
        // The hasObservers check stops a second call from registering a duplicate observer.
        if (!viewModel.evaluationResults.hasObservers()) {
            viewModel.evaluationResults.observe(this) {
                // Called before the null check, so the loading state ends on both success and
                // failure.
                loadFinished()
                val model = it.getOrNull()
                if (model == null) {
                    // On failure the toast text comes from the exception, and the screen keeps
                    // whatever it showed before.
                    ResponseHandler.getFailureTips(it.exceptionOrNull())
                        .showToast()
                    return@observe
                }
                // Unchecked cast that throws ClassCastException if the payload is another model
                // type.
                val data = model.data as EvaluationResultsModel
                // Blank colours are skipped; a non-blank value that Color.parseColor cannot read
                // throws IllegalArgumentException.
                if (data.backgroundColor.isNotBlank()) {
                    binding.resultBg.setBackgroundColor(Color.parseColor(data.backgroundColor))
                }
                if (data.buttonImage.isNotBlank()) {
                    binding.resultBtImg.load(data.buttonImage)
                }
                // Clearing and adding keeps the same list instance the adapter reads, and
                // notifyDataSetChanged redraws every row.
                datas.clear()
                datas.addAll(data.evaluationResultsPictures)
                adapter.notifyDataSetChanged()
            }
        }
        if (!viewModel.evaluationResultsReceive.hasObservers()) {
            viewModel.evaluationResultsReceive.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull())
                        .showToast()
                    return@observe
                }
                val data = model.data as OrderInfoModel
                // Passes the order id, the product's course id and name, the literal "2" and
                // false.
                EvaluationResultSuccessActivity.start(
                    this,
                    data.id,
                    data.productInfo.courseId,
                    data.productInfo.name,
                    "2",
                    false,
                )
            }
        }
    }
}
