/*
 * Uploads local files through Aria with device and token headers, and tracks each file's progress
 * in the shared Tool.mapTask table. When the server answers, it submits the returned file id as an
 * interactive record. startUploadFile sets a file's entry to 0 and running updates it;
 * taskComplete or taskFail then mark it 100 or -1 and raise Tool.taskCallBackCount. Once every
 * entry has reported, a delayed job clears the table, resets the count and unregisters the
 * listener, so init must run again before the next batch gets callbacks.
 */
package com.belteren.popfox.ai.ui.common.helper

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.task.UploadTask
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.mmkv
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.FileInfoModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 文件上传管理，上传完成后提交互动记录
 */
open class UploadFileManage @Inject constructor(
    private val repository: Repository,
) {

    /**
     * 是否注册了上传监听器
     */
    private var isRegister = false

    /**
     * asyncSubmitInteractive reads these only when a response arrives, so they must hold the right
     * values until then, not just when the upload starts.
     */
    var lessonId: String = ""
    var linkId: String = ""
    var questionId: String = ""
    var noId: String = ""
    var levelId: String = ""

    /**
     * 防重复提交接口
     */
    private val submitMap: MutableSet<String> = mutableSetOf()

    /**
     * The pending delayed reset. A new upload cancels it, so it cannot clear the new task.
     */
    private var reset: Job? = null

    /**
     * 初始化，注册上传监听器
     */
    open fun init() {
        // unRegister clears this flag, so a later init registers again instead of being skipped.
        if (!isRegister) {
            isRegister = true
            Aria.upload(this).register()
        }
    }

    /**
     * 开始上传文件
     * @param filePath 本地文件路径
     * @param position 文件在列表的位置
     */
    open fun startUploadFile(filePath: String, position: Int) {
        reset?.cancel()
        // put returns the file's old progress; 100 or -1 means the file was already counted as
        // finished, so the count drops by one for the retry. Example: a failed file at -1 with
        // count 1 restarts at 0 with count 0.
        val previous = Tool.mapTask.put(filePath, 0)
        if (previous == 100 || previous == -1) Tool.taskCallBackCount--
        submitMap.remove(filePath)
        val httpOption = HttpOption()
        val headers = HashMap<String, String>()
        headers["popfox_channel"] = "Android"   // 渠道
        headers["popfox_brand"] = GlobalUtil.deviceBrand   // 品牌
        headers["popfox_model"] = GlobalUtil.deviceModel   // 设备型号
        headers["popfox_version_release"] = GlobalUtil.deviceVersion   // 系统版本
        headers["popfox_version_name"] = GlobalUtil.appVersionName  // App版本名称
        headers["If-Modified-Since"] = Date().toString()
        headers["X-Auth-Token"] = mmkv.decodeString("token") ?: ""
        httpOption.addHeaders(headers)
        val taskId = Aria.upload(this)
            .load(filePath)
            .setUploadUrl(url)
            .option(httpOption)
            .ignoreCheckPermissions()
            .create()
        logD("taskId:$taskId")
    }

    /**
     * 任务执行中
     */
    open fun running(task: UploadTask) {
        // This keys the entry by task.key, while startUploadFile keys it by file path; the count
        // matches the table size only while these keys agree.
        Tool.mapTask[task.key] = task.percent     // task.percent  任务的进度百分比
        logD("进度：${task.percent}，task.id=${task.entity.id}，task.key=${task.key}")
    }

    /**
     * 任务完成
     */
    open fun taskComplete(task: UploadTask) {
        logD("taskComplete任务完成，task.key=${task.key}，response=${task.entity.responseStr}")
        // add returns false for a key already handled, so a repeated completion neither resubmits
        // nor counts twice; startUploadFile removes the key so a retry can submit.
        if (submitMap.add(task.key)) {
            val respString = task.entity.responseStr
            // A blank response skips the record but still marks the file done; otherwise the body
            // is parsed as FileInfoModel JSON for its fileId.
            if (respString.isNotBlank()) {
                val fileInfoModel = gson.fromJson(respString, FileInfoModel::class.java)
                val fileId = fileInfoModel.fileId
                asyncSubmitInteractive(fileId)
            }
            Tool.mapTask[task.key] = 100     // 进度百分比
            Tool.taskCallBackCount++
            // 判断最终完成回调的次数和已配置的上传的大小一致时，则注销监听器
            if (Tool.taskCallBackCount == Tool.mapTask.size) {
                // Fires once all entries have reported, for example on the third callback of three
                // files. After 5 s the check repeats, because a new upload may have added an entry
                // meanwhile.
                reset = GlobalScope.launch(Dispatchers.Main) {
                    delay(5000L)
                    if (Tool.mapTask.size != 0 && Tool.taskCallBackCount == Tool.mapTask.size) {
                        Tool.taskCallBackCount = 0
                        Tool.mapTask.clear()
                        unRegister()
                    }
                }
            }
            logD("任务完成，task.key=${task.key}，response=${task.entity.responseStr}")
        }
    }

    open fun taskFail(task: UploadTask) {
        // 上传失败，进度标记为 -1
        Tool.mapTask[task.key] = -1     // 进度百分比
        Tool.taskCallBackCount++
        // 判断最终完成回调的次数和已配置的上传的大小一致时，则注销监听器
        if (Tool.taskCallBackCount == Tool.mapTask.size) {
            reset = GlobalScope.launch(Dispatchers.Main) {
                delay(5000L)
                if (Tool.mapTask.size != 0 && Tool.taskCallBackCount == Tool.mapTask.size) {
                    Tool.taskCallBackCount = 0
                    Tool.mapTask.clear()
                    unRegister()
                }
            }
        }
        logD("=========taskFail：${task.entity.id}，Tool.taskCallBackCount：${Tool.taskCallBackCount}===========")
    }

    /**
     * 异步提交互动记录
     */
    protected fun asyncSubmitInteractive(fileId: String) {
        // 答案信息
        val answer = InteractiveRecordRequest.Answer()
        // Type 2 marks a file answer; the answer is the server's file id, and the stars are fixed
        // at 3.
        answer.type = "2"   // 类型：2文件
        answer.stars = 3
        answer.answer = fileId
        val interactiveRecordRequest =
            InteractiveRecordRequest(answer, levelId, noId)
        repository.asyncSubmitInteractive(fileId, lessonId, linkId, questionId, interactiveRecordRequest)
    }


    /**
     * 取消所有任务
     */
    open fun removeAllTask() {
        Aria.upload(this).removeAllTask(false)
    }

    /**
     * 注销监听器
     */
    open fun unRegister() {
        if (isRegister) {
            isRegister = false
            logD("=================unRegister===================")
            removeAllTask()
            Aria.upload(this).unRegister()
        }
    }

    companion object {
        /**
         * Mutable, and read by each new task in startUploadFile, so a change affects only later
         * uploads.
         */
        var url: String = "https://alpha.upload-host.example/upload/uploadPrivateTmpFile/uploadFile"
    }
}
