package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.logic.model.AddressInfoModel
import com.belteren.popfox.ai.logic.model.BooksDownloadModel
import com.belteren.popfox.ai.logic.model.BooksModel
import com.belteren.popfox.ai.logic.model.BubbleAccountModel
import com.belteren.popfox.ai.logic.model.ExpandCourseDetailModel
import com.belteren.popfox.ai.logic.model.FollowUp
import com.belteren.popfox.ai.logic.model.LogisticsInfoModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.NurseryRhymesModel
import com.belteren.popfox.ai.logic.model.RecordingFileModel
import com.belteren.popfox.ai.logic.model.RecordingFileRequest
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

/**
 * 仓库层
 */
@Singleton
class Repository @Inject constructor(private val popfoxNetwork: PopfoxNetwork) {

    /**
     * 根据courseId查询书籍
     */
    fun getExpandBooksDetail(courseId: String): LiveData<Result<Model<BooksModel>>> = fire(Dispatchers.IO) {
        // Any Model the network layer returns is wrapped as a success, so a server-side error code
        // inside Model reaches the caller as a success and must be checked there.
        Result.success(popfoxNetwork.getExpandBooksDetail(courseId))
    }

    /**
     * 根据courseId查询课程
     */
    fun getExpandCourseDetail(courseId: String): LiveData<Result<Model<ExpandCourseDetailModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getExpandCourseDetail(courseId))
        }

    /**
     * 根据courseId查询儿歌
     */
    fun getNurseryRhymesDetail(courseId: String): LiveData<Result<Model<NurseryRhymesModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getNurseryRhymesDetail(courseId))
        }

    /**
     * 根据courseId查询睡前故事详情
     */
    fun getBedTimeStoryDetail(courseId: String): LiveData<Result<Model<ExpandCourseDetailModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getBedTimeStoryDetail(courseId))
        }

    /**
     * 下载书籍
     */
    fun downloadBooks(id: String): LiveData<Result<Model<BooksDownloadModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.downloadBooks(id))
        }

    /**
     * 作品练习提交
     */
    fun submitRecording(body: RecordingFileRequest): LiveData<Result<Model<RecordingFileModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.submitRecording(body))
        }

    /**
     * 完成作品练习回访
     */
    fun completeFollowUp(body: HashMap<String, Any>): LiveData<Result<Model<FollowUp>>> =
        fire(Dispatchers.IO) {
            // The map goes to the network layer as given, so its keys must already match what the
            // follow-up request expects.
            Result.success(popfoxNetwork.completeFollowUp(body))
        }

    /**
     * 获取气泡账号
     */
    fun getBubbleAccount(): LiveData<Result<Model<BubbleAccountModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getBubbleAccount())
        }

    /**
     * 填写物流地址
     */
    fun addAddressInfo(address: AddressInfoModel): LiveData<Result<Model<Void>>> =
        fire(Dispatchers.IO) {
            // Model<Void> carries no payload, so only the Model wrapper tells whether the address
            // was saved.
            Result.success(popfoxNetwork.addAddressInfo(address))
        }

    /**
     * 获取物流地址
     */
    fun getAddressInfo(): LiveData<Result<Model<AddressInfoModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getAddressInfo())
        }

    /**
     * 查询物流信息列表
     */
    fun getLogisticsList(
        pageSize: Int,
        pageNum: Int
    ): LiveData<Result<Model<LogisticsInfoModel>>> =
        fire(Dispatchers.IO) {
            // Arguments go through in the same order, pageSize then pageNum; swapping them at a
            // call site would still compile but ask for the wrong page.
            Result.success(popfoxNetwork.getLogisticsList(pageSize,pageNum))
        }

}
