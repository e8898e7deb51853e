package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.belteren.popfox.ai.logic.dao.DownloadCourse
import com.belteren.popfox.ai.logic.dao.DownloadCourseDao
import com.belteren.popfox.ai.logic.dao.DownloadFile
import com.belteren.popfox.ai.logic.dao.DownloadFileDao
import com.belteren.popfox.ai.logic.dao.DownloadTaskFile
import com.belteren.popfox.ai.logic.dao.DownloadTaskFileDao
import com.belteren.popfox.ai.logic.model.AddressInfoModel
import com.belteren.popfox.ai.logic.model.ExamAnswerRequest
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import com.belteren.popfox.ai.util.Tool
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

@Singleton
class Repository(
    private val popfoxNetwork: PopfoxNetwork,
    private val fileDao: DownloadFileDao,
    private val taskFileDao: DownloadTaskFileDao,
    private val courseDao: DownloadCourseDao
) {

    /**
     * Network errors reach the observer as Result.failure via fire, not as a thrown exception.
     */
    fun vipLeadsAd(cardType: String): LiveData<Result<Model<HomeModel.Data>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.vipLeadsAd(cardType))
    }


    /**
     * Fire-and-forget: the call runs in GlobalScope, so it outlives the caller's screen or
     * ViewModel. Its outcome is ignored, and only the Job is returned. The asyncX methods below
     * follow the same pattern.
     */
    fun asyncVipClickCallback(id: String) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.vipClickCallback(id)
        }
    }


    fun asyncPopupCallback(id: String) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.popupCallback(id)
        }
    }

    fun asyncBadgePopupCallback(badgeId: String) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.badgePopupCallback(badgeId)
        }
    }

    fun asyncIncRecordCount(examineeId: String) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.incRecordCount(examineeId)
        }
    }

    fun asyncDeliveryAddress(id: String, body: AddressInfoModel) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.deliveryAddress(id, body)
        }
    }



    fun uploadExamAnswer(body: ExamAnswerRequest): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.uploadExamAnswer(body))
    }

    /**
     * Wraps a suspend call in a LiveData that emits exactly one Result. Any Exception thrown by
     * the block becomes Result.failure rather than reaching the observer. The liveData builder
     * starts the block only once the LiveData has an active observer.
     */
    private fun <T> fire(context: CoroutineContext, block: suspend () -> Result<T>) =
        liveData<Result<T>>(context) {
            val result = try {
                block()
            } catch (e: Exception) {
                Result.failure<T>(e)
            }
            emit(result)
        }

    suspend fun insertFile(file: DownloadFile) = fileDao.insertFile(file)

    fun queryFileName(fileId: String) = fileDao.queryFileName(fileId)

    suspend fun insertTaskFile(file: DownloadTaskFile) = taskFileDao.insertFile(file)

    suspend fun deleteAllTaskFile() = taskFileDao.deleteAllFile()

    fun queryTaskFileName(fileId: String) = taskFileDao.queryFileName(fileId)

    fun queryTaskFilePath(fileId: String) = taskFileDao.queryFilePath(fileId)

    fun queryFilePath(fileId: String) = fileDao.queryFilePath(fileId)

    fun queryAEAll() = fileDao.queryAEAll()
    fun queryGameAll() = fileDao.queryGameAll()
    fun queryGameEnv() = fileDao.queryGameEnv()

    suspend fun insertCourse(course: DownloadCourse) = courseDao.insertCourse(course)
    suspend fun deleteCourse(course: DownloadCourse) = courseDao.deleteCourse(course)
    /**
     * Deletes courses only for the current user, read from Tool.userId at call time. Courses
     * stored under other user ids are kept.
     */
    suspend fun deleteCourseAll() = courseDao.deleteCourseAll(Tool.userId.toString())
    fun queryCourseAll() = courseDao.queryCourseAll()
}
