package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.LiveStreamingModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.ReviewReminderModel
import com.belteren.popfox.ai.logic.model.TaskListModel
import com.belteren.popfox.ai.logic.model.VoiceReviews
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Result
import kotlinx.coroutines.Dispatchers

// Network-backed queries for tasks, live streaming, lessons, links, subscriptions and
// review reminders. Each one runs on the IO dispatcher through fire and wraps the
// network reply in a Result.
@Singleton
class Repository @Inject constructor(
    private val popfoxNetwork: PopfoxNetwork
){

    fun getTaskResources() = fire(Dispatchers.IO) {
        val resources = popfoxNetwork.getTaskResources()
        Result.success(resources)
    }

    fun missionAccomplished(jigsawPuzzleId: String, taskId: String) = fire(Dispatchers.IO) {
        val missionAccomplishedResponse = popfoxNetwork.missionAccomplished(jigsawPuzzleId, taskId)
        Result.success(missionAccomplishedResponse)
    }

    fun getLiveDataById(id: String) = fire(Dispatchers.IO) {
        val liveData = popfoxNetwork.getLiveDataById(id)
        Result.success(liveData)
    }

    fun getLiveData(levelId: String,noId:String) = fire(Dispatchers.IO) {
        val liveData = popfoxNetwork.getLiveData(levelId, noId)
        Result.success(liveData)
    }

    fun getLessonInfo(lessonId: String, levelId: String, noId: String) = fire(Dispatchers.IO) {
        val lesson = popfoxNetwork.getLessonInfo(lessonId, levelId, noId)
        Result.success(lesson)
    }

    fun subscription(id: String) = fire(Dispatchers.IO) {
        val subscription = popfoxNetwork.subscription(id)
        Result.success(subscription)
    }

    fun unsubscribe(id:String) = fire(Dispatchers.IO) {
        val unsubscribe = popfoxNetwork.unsubscribe(id)
        Result.success(unsubscribe)
    }

    fun getLinksInfo(lessonId:String,levelId:String,noId:String) = fire(Dispatchers.IO) {
        val result = popfoxNetwork.getLinksInfo(lessonId, levelId, noId)
        Result.success(result)
    }

    fun queryReviewRemindList(levelId:String,noId:String) = fire(Dispatchers.IO) {
        val reviewModel = popfoxNetwork.queryReviewRemindList(levelId, noId)
        // data must be a non-null ArrayList here, or the cast throws before any Result is built.
        for (model in reviewModel.data as ArrayList<ReviewReminderModel>) {
            if (model.reviews.voiceReviewList.isNotEmpty()) {
                val voiceReviewList = model.reviews.voiceReviewList
                // Adds one "voiceReview" item per entry, tagged with its position in
                // voiceReviewList and sharing the review's haveRead flag. With 3 voice entries,
                // items 0, 1 and 2 come first, then the text item, so model.item grows by 4.
                voiceReviewList.forEachIndexed { index, string ->
                    val itemModel = ItemModel()
                    itemModel.type = "voiceReview"
                    itemModel.data = VoiceReviews(index,string,"",false,model.reviews.haveRead)
                    model.item.add(itemModel)
                }
            }
            // The "textReview" item is always added last, after any voice items, even when there
            // are no voice reviews.
            val itemModel = ItemModel()
            itemModel.type = "textReview"
            itemModel.data = model.reviews.textReviews
            model.item.add(itemModel)
        }
        Result.success(reviewModel)
    }
}
