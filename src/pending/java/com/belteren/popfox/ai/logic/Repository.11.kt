package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.logic.model.CheckInDetailModel
import com.belteren.popfox.ai.logic.model.ClassRoomStatisticsModel
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.SystemCourseTopNavigationModel
import com.belteren.popfox.ai.logic.model.VoiceReviews
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class Repository(private val popfoxNetwork: PopfoxNetwork) {

    fun getClassroomStatistics(
        lessonId: String,
        levelId: String,
        noId: String
    ): LiveData<Result<Model<ClassRoomStatisticsModel>>> = fire(Dispatchers.IO) {

        val classroomStatisticsModel =
            popfoxNetwork.getClassroomStatistics(lessonId, levelId, noId)

        // The cast fails with ClassCastException if data is not a ClassRoomStatisticsModel.
        // leftItem and rightItem are filled on this object, and the whole response is returned at
        // the end.
        val statisticsModelDataList = classroomStatisticsModel.data as ClassRoomStatisticsModel
        val interactionRecords = statisticsModelDataList.interactionRecords
        interactionRecords.forEach { record ->
            val recordIsAnswer = record.answer
            // The linkId and questionId are copied onto the answer so each list item carries them.
            recordIsAnswer.linkId = record.linkId
            recordIsAnswer.questionId = record.questionId
            // Answer types other than "1", "2" and "3" add no item.
            when (recordIsAnswer.type) {
                "1" -> {
                    val itemModel = ItemModel()
                    itemModel.type = "mp3"
                    itemModel.data = recordIsAnswer
                    statisticsModelDataList.leftItem.add(itemModel)
                }
                "2" -> {
                    val answer = recordIsAnswer.answer
                    val itemModel = ItemModel()
                    itemModel.type = "video"
                    // Remote videos are always listed; local ones only if the file is still there
                    if (answer.startsWith("https://") || answer.startsWith("http://")) {
                        itemModel.data = recordIsAnswer
                        statisticsModelDataList.leftItem.add(itemModel)
                    } else {
                        val file = File(answer)
                        if (file.exists()) {
                            itemModel.data = recordIsAnswer
                            statisticsModelDataList.leftItem.add(itemModel)
                        }
                    }
                }
                "3" -> {
                    val itemModel = ItemModel()
                    itemModel.type = "image"
                    itemModel.data = recordIsAnswer
                    statisticsModelDataList.leftItem.add(itemModel)
                }
            }
        }

        // Review items are only built when a reviewer is set. They go into rightItem in this
        // order: the review card, then the voice reviews, then the text review.
        if (statisticsModelDataList.reviews.reviewerUserId.isNotBlank()) {
            val itemModel = ItemModel()
            itemModel.type = "reviews"
            itemModel.data = statisticsModelDataList.reviews
            statisticsModelDataList.rightItem.add(itemModel)

            val pairs = statisticsModelDataList.reviews.voiceReviewList
            // At least two entries are needed because the first is skipped. For example, 3 voice
            // reviews give two items, numbered 1 and 2.
            if (pairs.isNotEmpty() && pairs.size > 1) {
                var num = 0
                // The first voice review is skipped
                pairs.forEach {
                    if (num > 0) {
                        val itemModelVoice = ItemModel()
                        itemModelVoice.type = "voiceReview"
                        // num is the entry's index in voiceReviewList, so it always starts at 1
                        // here.
                        itemModelVoice.data = VoiceReviews(num, it, "", false, statisticsModelDataList.reviews.haveRead)
                        statisticsModelDataList.rightItem.add(itemModelVoice)
                    }
                    num++
                }
            }

            val itemModel2 = ItemModel()
            itemModel2.type = "textReview"
            itemModel2.data = statisticsModelDataList.reviews.textReviews
            statisticsModelDataList.rightItem.add(itemModel2)
        }
        // The same spaceModel instance ends both lists. leftItem always gets one, and rightItem
        // only gets one when it already has items.
        val spaceModel = ItemModel()
        spaceModel.type = "space"
        statisticsModelDataList.leftItem.add(spaceModel)
        if (statisticsModelDataList.rightItem.isNotEmpty()) {
            statisticsModelDataList.rightItem.add(spaceModel)
        }
        Result.success(classroomStatisticsModel)
    }

    fun getTopNavigation(
        classify: String
    ): LiveData<Result<Model<SystemCourseTopNavigationModel>>> = fire(Dispatchers.IO) {
        val courseTopNavigationModel =
            popfoxNetwork.getTopNavigation(classify)
        Result.success(courseTopNavigationModel)
    }

    fun reportMainVideoProgress(body: HashMap<String, Any>): LiveData<Result<Model<Unit>>> {
        return fire(Dispatchers.IO) {
            val courseTopNavigationModel = popfoxNetwork.reportMainVideoProgress(body)
            Result.success(courseTopNavigationModel)
        }
    }

    fun asyncReportMainVideoProgress(body: HashMap<String, Any>): LiveData<Result<Model<Unit>>> {
        return fire(Dispatchers.IO) {
            val courseTopNavigationModel = popfoxNetwork.asyncReportMainVideoProgress(body)
            Result.success(courseTopNavigationModel)
        }
    }

    fun getStudyPlan(levelId: String): LiveData<Result<Model<List<String>>>> {
        return fire(Dispatchers.IO) {
            val studyPlan = popfoxNetwork.getStudyPlan(levelId)
            Result.success(studyPlan)
        }
    }

    /**
     * This runs in GlobalScope, so it is not cancelled with any screen. The returned Job is the
     * caller's only handle to cancel or join it.
     */
    fun linkLearningHistory(body: HashMap<String, Any>): Job {
        return GlobalScope.launch {
            withContext(Dispatchers.IO) {

                popfoxNetwork.linkLearningHistory(body)

            }
        }
    }

    fun asyncMarkReviewRead(body: HashMap<String, Any>): Job {
        return GlobalScope.launch {
            withContext(Dispatchers.IO) {

                popfoxNetwork.asyncMarkReviewRead(body)

            }
        }

    }

    fun getCheckInDetails(levelId: String, noId: String): LiveData<Result<Model<CheckInDetailModel>>> {
        return fire(Dispatchers.IO) {
            val courseCheckInDetails = popfoxNetwork.getCheckInDetails(levelId, noId)
            Result.success(courseCheckInDetails)
        }
    }
}
