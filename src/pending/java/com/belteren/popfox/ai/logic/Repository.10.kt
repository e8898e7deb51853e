package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.logic.model.EvaluationResultsModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.OrderInfoModel
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One instance is shared per injection graph. It keeps no state beyond popfoxNetwork.
 */
@Singleton
class Repository @Inject constructor(
    private val popfoxNetwork: PopfoxNetwork,
) {

    /**
     * The block only ever builds Result.success. If the network call throws, the block produces no
     * Result.
     */
    fun markReviewPoppedUp(levelId: String, noId: String): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.markReviewPoppedUp(levelId, noId))
    }

    // Fire-and-forget variant: runs on the global scope, the result is not observed.
    fun asyncMarkReviewPoppedUp(levelId: String, noId: String): Job = GlobalScope.launch {
        // GlobalScope.launch starts on Dispatchers.Default, and withContext moves the network call
        // onto the IO pool. No lifecycle owns this coroutine, so the returned Job is the only way
        // to cancel it.
        withContext(Dispatchers.IO) { popfoxNetwork.markReviewPoppedUp(levelId, noId) }
    }

    fun markReviewRead(body: HashMap<String, Any>): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.markReviewRead(body))
    }

    fun queryEvaluationResults(
        levelId: String,
        noId: String,
        lessonId: String,
        linkId: String
    ): LiveData<Result<Model<EvaluationResultsModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.queryEvaluationResults(levelId, noId, lessonId, linkId))
    }

    /**
     * Takes the same four ids as queryEvaluationResults but returns OrderInfoModel.
     */
    fun queryEvaluationResultsReceive(
        levelId: String,
        noId: String,
        lessonId: String,
        linkId: String
    ): LiveData<Result<Model<OrderInfoModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.queryEvaluationResultsReceive(levelId, noId, lessonId, linkId))
    }

    fun getLinksCheckUpdate(levelId: String, versionCode: Long): LiveData<Result<Model<Boolean>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getLinksCheckUpdate(levelId, versionCode))
    }

    fun updateLatestVersion(lessonId: String, levelId: String, noId: String): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.updateLatestVersion(lessonId, levelId, noId))
    }

    fun unlockNextLink(linkId: String, lessonId: String, levelId: String, noId: String): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.unlockNextLink(linkId, lessonId, levelId, noId))
    }

    // Fire-and-forget variant: runs on the global scope, the result is not observed.
    fun asyncUnlockNextLink(linkId: String, lessonId: String, levelId: String, noId: String): Job = GlobalScope.launch {
        // Same hand-off to Dispatchers.IO as asyncMarkReviewPoppedUp. The call keeps running after
        // the caller is gone unless the Job is cancelled.
        withContext(Dispatchers.IO) { popfoxNetwork.unlockNextLink(linkId, lessonId, levelId, noId) }
    }

}
