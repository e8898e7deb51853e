package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.SystemCourseList
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import javax.inject.Inject
import javax.inject.Singleton

/**
 * There is one shared instance, so the popfoxNetwork it holds is shared by every caller.
 */
@Singleton
class Repository @Inject constructor(private val popfoxNetwork: PopfoxNetwork) {

    /**
     *  获取系统课列表，按单元标题和课时展开
     */
    fun getSystemCourseList(
        name: String,
        levelId: String,
        noId: String
    ) = fire(Dispatchers.IO) {
        val model = popfoxNetwork.getSystemCourseList(name, levelId, noId)
        // This unchecked cast throws ClassCastException unless data is an ArrayList. A null data
        // fails here too.
        val itemsModel = model.data as ArrayList<SystemCourseList>
        val arrayList = arrayListOf<ItemModel<*>>()
        // Each unit adds one "title" item, followed by one "lesson" item per lesson, in server
        // order. For example, units with 3 and 1 lessons give 6 items: title, lesson, lesson,
        // lesson, title, lesson. An empty list gives an empty result.
        itemsModel.forEach {
            arrayList.add(ItemModel<Any>().apply {
                type = "title"
                data = it.unit
            })
            it.lessons.forEach { list ->
                arrayList.add(ItemModel<Any>().apply {
                    type = "lesson"
                    data = list
                })
            }
        }
        Result.success(arrayList)
    }


    /**
     *  交互主观题提交
     *  questionId 题目id
     */
    fun submitInteractive(
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest,
        index: String
    ) = fire(Dispatchers.IO) {
        // The repository itself is passed so the task can make its follow-up calls through it.
        submitInteractiveTask(body, index, this@Repository, lessonId, linkId, questionId)
    }


    /**
     *  交互主观题异步提交
     *  questionId 题目id
     */
    fun asyncSubmitLocalPathInteractive(
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest,
        path: String,
        map: HashMap<String, Any>
    ) =
        GlobalScope.launch {
            // No IO context is set here, so the task starts on Dispatchers.Default, the
            // GlobalScope default.
            asyncSubmitLocalPathTask(
                body,
                path,
                this@Repository,
                lessonId,
                linkId,
                questionId,
                map
            )
        }

    /**
     *  开始上传文件
     */
    fun asyncTaskStartUpload(body: HashMap<String, Any>) = GlobalScope.launch {
        // The job belongs to GlobalScope, so it is not cancelled when the caller goes away. The
        // returned Job is the only handle for cancelling it.
        withContext(Dispatchers.IO) {
            uploadTaskBody(this@Repository, body)
        }
    }


    /**
     *  上传文件完成
     */
    fun asyncUploadComplete(id: String, fileId: String) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            uploadCompleteTask(this@Repository, id, fileId)
        }
    }

    /**
     *  提交录音失败的交互题
     */
    fun asyncSubmitRecordingFailedInteractive(
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest
    ) =
        GlobalScope.launch {
            asyncSubmitRecordingFailedTask(body, this@Repository, lessonId, linkId, questionId)
        }

    /**
     *  上报录音失败
     */
    fun asyncRecordingFailed(id: String) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            recordingFailedTask(this@Repository, id)
        }
    }


    /**
     *  交互主观题提交
     *  questionId 题目id
     */
    fun submitInteractive(
        file: MultipartBody.Part,
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest
    ) = fire(Dispatchers.IO) {
        submitInteractiveFileTask(body, questionId, linkId, lessonId, this@Repository, file)
    }

    /**
     *  交互主观题异步提交
     *  questionId 题目id
     */
    fun asyncSubmitInteractive(
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest,
        index: String
    ) =
        GlobalScope.launch {
            asyncSubmitInteractiveTask(
                body,
                index,
                this@Repository,
                lessonId,
                linkId,
                questionId
            )
        }

    /**
     * This returns the launched Job at once and does not wait for the upload, even though it is
     * declared suspend.
     */
    suspend fun asyncSubmitInteractive(
        file: MultipartBody.Part,
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest
    ) =
        GlobalScope.launch {
            asyncSubmitInteractiveFileTask(
                body,
                questionId,
                linkId,
                lessonId,
                this@Repository,
                file
            )
        }

    // 异步提交交互题状态
    suspend fun asyncStateSubmitInteractive(
        file: MultipartBody.Part,
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest
    ) =
        GlobalScope.launch {
            asyncStateSubmitInteractiveTask(
                body,
                questionId,
                linkId,
                lessonId,
                this@Repository,
                file
            )
        }


    /**
     *  交互主观题异步提交
     *  questionId 题目id
     *  fileId 文件id
     */
    fun asyncSubmitInteractive(
        fileId: String,
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest
    ) =
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                asyncSubmitInteractiveFileIdTask(
                    this@Repository,
                    lessonId,
                    linkId,
                    questionId,
                    body,
                    fileId
                )
            }
        }

    /**
     *  下载课程资源
     *  videoBitRate 视频清晰度
     */
    fun downloadResources(lessonId: String, levelId: String, noId: String, videoBitRate: String) =
        fire(Dispatchers.IO) {
            val courseDownloadModel =
                popfoxNetwork.downloadResources(lessonId, levelId, noId, videoBitRate)
            // The download model is returned as is, with no reshaping, unlike the course list.
            Result.success(courseDownloadModel)
        }


    /**
     *  下载任务资源
     *  videoBitRate 视频清晰度
     */
    fun downloadTaskResources(videoBitRate: String) = fire(Dispatchers.IO) {
        val downloadModel = popfoxNetwork.downloadTaskResources(videoBitRate)
        Result.success(downloadModel)
    }


}
