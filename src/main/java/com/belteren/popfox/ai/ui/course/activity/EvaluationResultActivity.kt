/*
 * Shows the evaluation result for the lesson step that Tool currently holds. On creation it asks
 * the view model for the result data, then paints the background colour, the button image and a
 * vertical list of pictures from the reply. Tapping the button sends a second request for the same
 * level, no, lesson and link ids, and a successful reply opens EvaluationResultSuccessActivity
 * with the returned order details. Each request shows the loading state first, and its observer
 * ends it whether the reply carries data or an error.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityEvaluationResultBinding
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

/**
 * 评测结果界面
 */
@AndroidEntryPoint
class EvaluationResultActivity : BaseActivity() {
    private val viewModel by viewModels<EvaluationResultViewModel>()
    private lateinit var binding: ActivityEvaluationResultBinding
    /**
     * Backing list shared by reference with the adapter, so it is changed in place and never
     * replaced.
     */
    private val datas = ArrayList<String>()
    private val adapter by lazy {PreviewMultiMapAdapter(datas)  }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEvaluationResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        binding.resultBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // The ids are read again at tap time, so they follow whatever Tool holds at that moment.
        binding.resultBtImg.setOnClickListener { loadEvaluationResultsReceive() }
        loadEvaluationResults()
        observe()
    }

    private fun loadEvaluationResults(){
        startLoading()
        // Tool.getLink() must be non-null here, otherwise the !! throws before any request is
        // made.
        viewModel.queryEvaluationResults(Tool.getLevelId(),Tool.getNoId(),Tool.getLessonId(),Tool.getLink()!!.id)
    }

    private fun loadEvaluationResultsReceive(){
        startLoading()
        viewModel.queryEvaluationResultsReceive(Tool.getLevelId(),Tool.getNoId(),Tool.getLessonId(),Tool.getLink()!!.id)
    }


    private fun observe() {
        // The guard stops a second call from adding another observer to the same source, so each
        // reply is handled only once.
        if (!viewModel.evaluationResults.hasObservers()){
            viewModel.evaluationResults.observe(this) {
                loadFinished()
                val result = it.getOrNull() ?: return@observe ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                val data = result.data as EvaluationResultsModel
                // A blank colour keeps the layout's background, while a non-blank value must be in
                // a format Color.parseColor accepts, such as "#RRGGBB".
                if(data.backgroundColor.isNotBlank()){
                    binding.resultBg.setBackgroundColor(Color.parseColor(data.backgroundColor))
                }
                if(data.buttonImage.isNotBlank()){
                    binding.resultBtImg.load(data.buttonImage)
                }
                // The list's contents are replaced rather than appended to, so repeated replies
                // show only the latest pictures.
                datas.clear()
                datas.addAll(data.evaluationResultsPictures)
                adapter.notifyDataSetChanged()
            }
        }

        if (!viewModel.evaluationResultsReceive.hasObservers()){
            viewModel.evaluationResultsReceive.observe(this) {
                loadFinished()
                val result = it.getOrNull() ?: return@observe ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                val data = result.data as OrderInfoModel
                EvaluationResultSuccessActivity.start(this,data.id,data.productInfo.courseId,data.productInfo.name,
                    "2",false)
            }
        }
    }
}
