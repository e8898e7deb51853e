/*
 * Lists pending upload tasks and drives their upload, showing progress. On start, if Tool.mapTask
 * still holds progress entries, the list is rebuilt from the cached Tool.uploadTask and polling
 * starts. Otherwise the view model fetches tasks and the uploadTask observer fills
 * viewModel.dataList and Tool.uploadTask. Tapping an item copies the task's ids into
 * uploadFileManage, sends an async start request, starts the file upload and begins polling with
 * mHandler. The adapter and the handler share viewModel.dataList, so each change to it is followed
 * by notifyDataSetChanged.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityUploadFileBinding
import com.belteren.popfox.ai.databinding.LayoutEmptyUploadFileViewBinding
import com.belteren.popfox.ai.databinding.LayoutMineTitleBarBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.UploadTaskModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.helper.UploadFileManage
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.UploadTaskViewModel
import com.belteren.popfox.ai.ui.mine.adapter.UploadFileAdapter
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UploadFileActivity: BaseActivity() {

    private lateinit var binding: ActivityUploadFileBinding
    private lateinit var emptyBinding: LayoutEmptyUploadFileViewBinding
    @Inject
    lateinit var uploadFileManage: UploadFileManage
    /**
     * Both delegates ask this activity's store for the same view model class, so they resolve to
     * one instance.
     */
    private val taskViewModel by viewModels<UploadTaskViewModel>()
    private val viewModel by viewModels<UploadTaskViewModel>()
    /**
     * The adapter holds viewModel.dataList itself, so the list is cleared and refilled in place
     * rather than replaced.
     */
    private val adapter by lazy { UploadFileAdapter(viewModel.dataList) }
    private fun loadUploadTaskList(){
        viewModel.getUploadTask()
    }

    /**
     * Packs the task's size, record id and local path into the request body sent by the view
     * model.
     */
    private fun asyncTaskStartUpload(fileSize:Long,interactionRecordId:String,localFilePath:String){
        val body = HashMap<String,Any>()
        body["fileSize"] = fileSize
        body["interactionRecordId"] = interactionRecordId
        body["localFilePath"] = localFilePath
        taskViewModel.asyncTaskStartUpload(body)
    }

    private fun observe(){
        // The guard keeps a second observer from being registered on the same LiveData.
        if (!viewModel.uploadTask.hasObservers()){
            viewModel.uploadTask.observe(this){ result->
                loadFinished()
                val response = result.getOrNull()
                if (response==null){
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                }else{
                    // The cast assumes the response data is an ArrayList of UploadTaskModel.
                    val dataList = response.data as ArrayList<UploadTaskModel>
                    if (dataList.isEmpty()){
                        hideView()
                    }else{
                        showView()
                        // The cached copy is what onCreate rebuilds the list from when uploads are
                        // still running on a later visit.
                        Tool.uploadTask.clear()
                        Tool.uploadTask.addAll(dataList)
                        viewModel.dataList.clear()
                        viewModel.dataList.addAll(dataList)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun showView(){
        binding.recyclerView.visible()
        emptyBinding.emptyUploadFileRoot.gone()
    }

    private fun hideView(){
        binding.recyclerView.gone()
        emptyBinding.emptyUploadFileRoot.visible()
    }

    // Polls upload progress every second while tasks are running
    private val mHandler = object :Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val dataList = arrayListOf<UploadTaskModel>()
            viewModel.dataList.forEach {
                // A task with no entry in Tool.mapTask reads as 0. For example, an entry of 45
                // sets progress to 45 and the task stays in the list.
                it.progress = Tool.mapTask[it.localFilePath] ?: 0
                // At 100 the entry is dropped from the map, and the check below leaves the task
                // out of the kept list.
                if (it.progress == 100){
                    Tool.mapTask.remove(it.localFilePath)
                }else if (it.progress == -1){
                    it.progress = 0
                    "上传失败".showToast()
                    it.isUpload = false
                    Tool.mapTask.remove(it.localFilePath)
                }
                if (it.progress != 100){
                    dataList.add(it)
                }
            }
            viewModel.dataList.clear()
            viewModel.dataList.addAll(dataList)
            // The list is only hidden here; it is never re-shown here.
            if (dataList.isEmpty()){
                hideView()
            }
            adapter.notifyDataSetChanged()
            // Polling reschedules itself every 1000 ms while any progress entry remains. After the
            // last entry is removed, the callback count is reset and the manager is unregistered.
            if (Tool.mapTask.size!=0){
                sendEmptyMessageDelayed(0,1000)
            }else {
                Tool.taskCallBackCount = 0
                uploadFileManage.unRegister()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadFileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()
        val height = getStatusBarHeight(this)
        val mineTitle = LayoutMineTitleBarBinding.bind(binding.root)
        // The title guideline sits 5dp below the status bar's height.
        mineTitle.mineLine.setGuidelineBegin(height + dp2px(5F))
        mineTitle.mineBack.setOnClickListener { finish() }
        mineTitle.mineTitle.text = "习题上传"
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.setHasFixedSize(true)
            it.adapter = adapter
        }
        adapter.setItemClickListener(object : OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                uploadFileManage.init()
                lifecycleScope.launch {
                    // With no upload in progress, old tasks are cleared from the manager and a 500
                    // ms loading pause runs before the new upload.
                    if (Tool.mapTask.size == 0){
                        uploadFileManage.removeAllTask()
                        startLoading()
                        delay(500)
                        loadFinished()
                    }
                    val task = viewModel.dataList[position]
                    // The manager's id fields are set from the tapped task before the start calls
                    // below.
                    uploadFileManage.lessonId = task.lessonId
                    uploadFileManage.linkId = task.linkId
                    uploadFileManage.questionId = task.questionId
                    uploadFileManage.noId = task.noId
                    uploadFileManage.levelId = task.levelId
                    //开始上传
                    asyncTaskStartUpload(task.fileSize,task.interactionRecordId,task.localFilePath)
                    uploadFileManage.startUploadFile(task.localFilePath,position)
                    task.isUpload = true
                    // Sends one message at once, starting the polling cycle in mHandler.
                    mHandler.sendEmptyMessage(0)
                }
            }
        })
        // Bound here, before the branches below, because both the polling handler and the observer
        // toggle its root.
        emptyBinding = LayoutEmptyUploadFileViewBinding.bind(binding.root)
        // A non-empty progress map means uploads are still running, so tasks still being uploaded
        // are marked as in progress and shown from the cache instead of being fetched again.
        if (Tool.mapTask.size != 0){
                loadFinished()
                Tool.uploadTask.forEach {
                    if (Tool.mapTask[it.localFilePath]!=null){
                        it.isUpload = true
                    }
                }
                viewModel.dataList.clear()
                viewModel.dataList.addAll(Tool.uploadTask)
                mHandler.sendEmptyMessage(0)
        }else{
            loadUploadTaskList()
        }
        observe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending polling message so handleMessage no longer runs after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }
}
