package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.logic.model.AlbumModel
import com.belteren.popfox.ai.logic.model.CashBackModel
import com.belteren.popfox.ai.logic.model.CourseTabModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.MyCourseModel
import com.belteren.popfox.ai.logic.model.ShareModel
import com.belteren.popfox.ai.logic.model.WatchHistory
import com.belteren.popfox.ai.logic.model.WatchHistoryModel
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

// Each function wraps a network call on the IO dispatcher and delivers its result through fire.
@Singleton
class Repository @Inject constructor(
    private val popfoxNetwork: PopfoxNetwork
){
    /**
     * The block only ever builds Result.success. If the network call throws, no failure value is
     * built here, so the exception is left to fire.
     */
    fun getAlbumDetail(albumId: String):LiveData<Result<Model<AlbumModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getAlbumDetail(albumId))
    }

    fun getCourseTab():LiveData<Result<Model<CourseTabModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getCourseTab())
    }

    /**
     * The type, page size and page number go to the network unchanged and in that order; no range
     * is checked here.
     */
    fun getMyCourseList(type: String, pageSize: Int, pageNum: Int):LiveData<Result<Model<MyCourseModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getMyCourseList(type, pageSize, pageNum))
    }

    /**
     * Observers get Model<Void> here, not the Model<Unit> that the other no-data calls such as
     * clockIn and applyCashBack return, so their types must match this one.
     */
    fun addWatchHistory(body: WatchHistory):LiveData<Result<Model<Void>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.addWatchHistory(body))
    }

    fun getWatchHistoryList(pageSize: Int, pageNum: Int):LiveData<Result<Model<WatchHistoryModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getWatchHistoryList(pageSize, pageNum))
    }

    fun getShareFollowUp(booksId: String):LiveData<Result<Model<ShareModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getShareFollowUp(booksId))
    }

    fun bannerConfiguration(id: String):LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.bannerConfiguration(id))
    }
    fun getCashBackInfo(courseId: String):LiveData<Result<Model<CashBackModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getCashBackInfo(courseId))
    }

    fun clockIn(courseId: String, lessonId: String): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.clockIn(courseId, lessonId))
    }

    fun applyCashBack(courseId: String): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO){
        Result.success(popfoxNetwork.applyCashBack(courseId))
    }
}
