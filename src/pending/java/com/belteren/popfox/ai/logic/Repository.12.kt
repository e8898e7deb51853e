package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.logic.model.CheckInDetailsPageModel
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.ItemCheckInDetail
import com.belteren.popfox.ai.logic.model.LightCourseModel
import com.belteren.popfox.ai.logic.model.LiveAdModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import com.belteren.popfox.ai.util.Tool
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * Exposes check-in, award, live streaming and light course requests as LiveData,
 * using the class's helper
 *
 *   private fun <T> fire(context: CoroutineContext, block: suspend () -> Result<T>): LiveData<Result<T>>
 */
@Singleton
class Repository(private val popfoxNetwork: PopfoxNetwork) {

    fun getCheckInDetailsPage(levelId: String, noId: String, pageNum: Int, pageSize: Int): LiveData<Result<Model<CheckInDetailsPageModel>>> =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.getCheckInDetailsPage(levelId, noId, pageNum, pageSize)
            Result.success(response)
        }

    fun getModuleCheckInDetails(levelId: String, module: String, noId: String): LiveData<Result<Model<List<ItemCheckInDetail>>>> =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.getModuleCheckInDetails(levelId, module, noId)
            Result.success(response)
        }

    fun getCompleteLessonCheckIn(levelId: String): LiveData<Result<Model<Boolean>>> =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.getCompleteLessonCheckIn(levelId)
            Result.success(response)
        }

    fun receiveAward(body: HashMap<String, Any>): LiveData<Result<Model<Unit>>> =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.receiveAward(body)
            Result.success(response)
        }

    /**
     * Runs outside any caller lifecycle and discards the result; the returned Job is the only
     * handle for cancelling or awaiting the click report.
     */
    fun asyncLiveClickCallback(id: String): Job =
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                popfoxNetwork.liveClick(id)
            }
        }

    fun getLiveAd(liveStreamingActivityId: String): LiveData<Result<Model<List<LiveAdModel>>>> =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.getLiveAd(liveStreamingActivityId)
            Result.success(response)
        }

    fun getLightCourseHome(): LiveData<Result<Model<LightCourseModel>>> =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.getLightCourseHome()
            // The cast fails if the response carries no data or data of another type, so the list
            // building below never runs on a missing body.
            val data = response.data as LightCourseModel
            // The item list is built in display order: optional banner, classifies, then a title
            // and course list per column, an "other" entry after the first column only, and
            // "space" last. Two columns with ads and a recommendation image give banner,
            // classifies, title, list, other, title, list, space.
            if (data.bannerAds.data.isNotEmpty()) {
                val banner = LightCourseModel.Item<Any>()
                banner.type = "banner"
                banner.data = data.bannerAds
                data.item.add(banner)
            }
            val type = LightCourseModel.Item<Any>()
            type.type = "classifies"
            type.data = data.classifies.data
            data.item.add(type)
            if (data.courseColumns.data.isNotEmpty()) {
                data.courseColumns.data.forEachIndexed { index, d ->
                    val title = LightCourseModel.Item<Any>()
                    title.type = "courseRecommendTitle"
                    title.data = d
                    data.item.add(title)
                    val list = LightCourseModel.Item<Any>()
                    list.type = "courseList"
                    list.data = d.courseColumnCourses
                    data.item.add(list)
                    if (index == 0) {
                        val other = LightCourseModel.Item<Any>()
                        other.type = "other"
                        // Parses the cached config string once; after that Tool.configModel is
                        // reused. A blank or missing config leaves it null and no "other" entry is
                        // added.
                        if (Tool.configModel == null) {
                            val config = Tool.config
                            if (!config.isNullOrBlank()) {
                                Tool.configModel = gson.fromJson(config, ConfigModel::class.java)
                            }
                        }
                        if (Tool.configModel != null) {
                            // The recommendation entry is only shown when it has a non-blank
                            // image.
                            if (!Tool.configModel?.lightCourseHomeRecommendation?.image.isNullOrBlank()) {
                                other.data = Tool.configModel?.lightCourseHomeRecommendation
                                data.item.add(other)
                            }
                        }
                    }
                }
            } else {
                // With no course columns, the recommendation still follows classifies directly.
                val other = LightCourseModel.Item<Any>()
                other.type = "other"
                if (Tool.configModel == null) {
                    val config = Tool.config
                    if (!config.isNullOrBlank()) {
                        Tool.configModel = gson.fromJson(config, ConfigModel::class.java)
                    }
                }
                if (Tool.configModel != null) {
                    if (!Tool.configModel?.lightCourseHomeRecommendation?.image.isNullOrBlank()) {
                        other.data = Tool.configModel?.lightCourseHomeRecommendation
                        data.item.add(other)
                    }
                }
            }
            val space = LightCourseModel.Item<Any>()
            space.type = "space"
            data.item.add(space)
            // The items were added to response.data in place, so returning the response carries
            // them.
            Result.success(response)
        }

}
