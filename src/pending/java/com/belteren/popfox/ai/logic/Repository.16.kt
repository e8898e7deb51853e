package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.logic.model.FollowUpModel
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.LearningStatisticsModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.OrderInfoModel
import com.belteren.popfox.ai.logic.model.OrderModel
import com.belteren.popfox.ai.logic.model.PayInfoModel
import com.belteren.popfox.ai.logic.model.StudyReportModel
import com.belteren.popfox.ai.logic.model.StudyReportTabModel
import com.belteren.popfox.ai.logic.model.VoiceReviews
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import javax.inject.Singleton

// Loads order, payment, study report, learning statistics and follow-up data from the
// network and exposes the results as LiveData.
@Singleton
class Repository @Inject constructor(private val popfoxNetwork: PopfoxNetwork) {

    fun getOrderList(pageSize: Int, pageNum: Int): LiveData<Result<Model<OrderModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getOrderList(pageSize = pageSize, pageNum = pageNum))
    }

    fun getOrderDetail(orderId: String): LiveData<Result<Model<OrderInfoModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getOrderDetail(orderId))
    }

    fun getPayInfo(id: String, payType: String): LiveData<Result<Model<PayInfoModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getPayInfo(id, payType))
    }

    fun getPayCode(id: String, payType: String): LiveData<Result<Model<String>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getPayCode(id, payType))
    }

    fun getRegistered(): LiveData<Result<Model<ArrayList<StudyReportTabModel>>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getRegistered())
    }

    fun getLearningStatistics(levelId: String, noId: String): LiveData<Result<Model<LearningStatisticsModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getLearningStatistics(levelId, noId))
        }

    fun getStudyReportList(
        pageSize: Int,
        pageNum: Int,
        levelId: String,
        noId: String
    ): LiveData<Result<Model<StudyReportModel>>> =
        fire(Dispatchers.IO) {

            // The `as StudyReportModel` cast throws if data is null or of another type, before any
            // item is built.
            val result =
                popfoxNetwork.getStudyReportList(pageSize, pageNum, levelId, noId);
            // Flatten each report into the list of item types shown by the report adapter
            (result.data as StudyReportModel).list.forEach {

                // Each report gets one item list. It always starts with studyReportTop and ends
                // with studyReportBottom, and it is appended in the same order as the reports in
                // list.
                val studyReportItem = arrayListOf<ItemModel<Any>>()

                studyReportItem.add(ItemModel<Any>(type = "studyReportTop"))
                studyReportItem.add(
                    ItemModel<Any>(
                        type = "studyReportHead",
                        data = it.lessonInfo
                    )
                )//报告头

                for ((index, linkInfo) in it.lessonInfo.linkInfos.withIndex()) {
                    studyReportItem.add(
                        ItemModel<Any>(
                            type = "linkTitle",
                            data = linkInfo.name
                        )
                    )//环节标题
                    for (interactionRecord in linkInfo.interactionRecords) {
                        // Answer types other than "1", "2" and "3" add no item. The link title
                        // above is still added, so a link can show a title with nothing under it.
                        when (interactionRecord.answer.type) {
                            "1" -> {
                                studyReportItem.add(
                                    ItemModel<Any>(
                                        type = "studyMp3",
                                        data = interactionRecord.answer
                                    )
                                ) //音频
                            }

                            "2" -> {
                                studyReportItem.add(
                                    ItemModel<Any>(
                                        type = "studyVideo",
                                        data = interactionRecord.answer
                                    )
                                )//视频
                            }

                            "3" -> {
                                studyReportItem.add(
                                    ItemModel<Any>(
                                        type = "studyImage",
                                        data = interactionRecord.answer
                                    )
                                )//图片
                            }
                        }

                    }
                }
                // The whole teacher review block is added only when reviewerUserId is not blank.
                // Without it a report is just top, head, link sections and bottom.
                if (it.reviews.reviewerUserId.isNotBlank()) {
                    studyReportItem.add(ItemModel<Any>(type = "studyReportReviews"))//标题 教师点评
                    studyReportItem.add(
                        ItemModel<Any>(
                            type = "evaluate",
                            data = it.reviews
                        )
                    )//老师信息
                    // The review list needs at least two entries to add anything, and index 0 is
                    // always skipped. Three URLs give two studyVoiceReview items with indexes 1
                    // and 2; a single URL gives none.
                    if (it.reviews.voiceReviewList.isNotEmpty() && it.reviews.voiceReviewList.size > 1) {
                        it.reviews.voiceReviewList.forEachIndexed { index, voiceUrl ->
                            if (index > 0) {
                                studyReportItem.add(
                                    ItemModel<Any>(
                                        type = "studyVoiceReview",
                                        data = VoiceReviews(
                                            index,
                                            voiceUrl,
                                            "",
                                            false,
                                            it.reviews.haveRead
                                        )
                                    )
                                )//音频点评
                            }
                        }
                    }

                    studyReportItem.add(
                        ItemModel<Any>(
                            type = "studyTextReview",
                            data = it.reviews.textReviews
                        )
                    )//文字点评

                }
                studyReportItem.add(ItemModel<Any>(type = "studyReportBottom"))
                (result.data as StudyReportModel).studyReportItem.add(studyReportItem)
            }
            // The same result object now carries the built item lists in studyReportItem, next to
            // the untouched list.
            Result.success(result)
        }

    fun getFollowUpList(pageSize: Int, pageNum: Int): LiveData<Result<Model<FollowUpModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getFollowUpList(pageSize = pageSize, pageNum = pageNum))
    }


}
