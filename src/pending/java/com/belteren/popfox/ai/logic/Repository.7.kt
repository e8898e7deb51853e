package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.logic.model.AbilityAssessmentModel
import com.belteren.popfox.ai.logic.model.AbilityAssessmentReceiveModel
import com.belteren.popfox.ai.logic.model.HomeVipModel
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.LiveListModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.MonthlyMembershipModel
import com.belteren.popfox.ai.logic.model.SystemCourseDetailModel
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * The opt-in is required because the async methods below launch in GlobalScope.
 */
@OptIn(DelicateCoroutinesApi::class)
@Singleton
class Repository @Inject constructor(
    private val popfoxNetwork: PopfoxNetwork
) {

    /**
     * Fire-and-forget: the coroutine is tied to no screen's lifecycle and reports no result back;
     * the returned Job is the caller's only handle to cancel or wait.
     */
    fun issueSharingRewards(participationRecordId: String): Job {
        return GlobalScope.launch {
            withContext(Dispatchers.IO) {
                popfoxNetwork.issueSharingRewards(participationRecordId)
            }
        }
    }

    fun asyncVideoCheckIn(file: MultipartBody.Part, body: HashMap<String, Any>): Job {
        return GlobalScope.launch {
            popfoxNetwork.videoCheckIn(file, body)
        }
    }

    fun asyncCompletePictureBook(courseId: String): Job {
        return GlobalScope.launch {
            withContext(Dispatchers.IO) {
                popfoxNetwork.completePictureBook(courseId)
            }
        }
    }

    fun vipExclusive(): LiveData<Result<Model<HomeVipModel>>> {
        return fire(Dispatchers.IO) {
            coroutineScope {
                Result.success(popfoxNetwork.vipExclusive())
            }
        }
    }

    fun getLiveList(pageSize: Int, pageNum: Int): LiveData<Result<Model<LiveListModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getLiveList(pageSize, pageNum))
        }
    }

    fun monthlyMembership(): LiveData<Result<Model<MonthlyMembershipModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.monthlyMembership())
        }
    }

    fun getSystemCourseDetail(url: String): LiveData<Result<Model<SystemCourseDetailModel>>> {
        return fire(Dispatchers.IO) {
            val result = popfoxNetwork.getSystemCourseDetail(url)

            // The cast throws if data is null or another type, so the LiveData never receives a
            // populated list.
            val systemCourseDetailModel = result.data as SystemCourseDetailModel

            // Build the display list: header, spacer, then one image item per introduction entry
            val head = ItemModel()
            // The list order is head, space, then one image per introduction entry; with three
            // entries the list gets five items.
            head.type = "head"
            // The head item wraps the whole model, so the model's item list contains the object it
            // belongs to.
            head.data = systemCourseDetailModel
            // Items are appended to the list already on the model, not into a new list.
            systemCourseDetailModel.item.add(head)

            val space = ItemModel()
            space.type = "space"
            systemCourseDetailModel.item.add(space)

            if (systemCourseDetailModel.systemCourse.introduction.isNotEmpty()) {

                for (introduction in systemCourseDetailModel.systemCourse.introduction) {
                    val image = ItemModel()
                    image.type = "image"
                    image.data = introduction
                    systemCourseDetailModel.item.add(image)
                }
            }

            // The original response is returned, now carrying the item list built above.
            Result.success(result)
        }
    }

    fun queryBuyableLevels(systemCourseId: String): LiveData<Result<Model<List<SystemCourseDetailModel.Level>>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.queryBuyableLevels(systemCourseId))
        }
    }

    fun getAbilityAssessmentLevels(): LiveData<Result<Model<List<AbilityAssessmentModel>>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getAbilityAssessmentLevels())
        }
    }

    fun abilityAssessmentReceive(levelId: String): LiveData<Result<Model<AbilityAssessmentReceiveModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.abilityAssessmentReceive(levelId))
        }
    }

    fun getSystemCourseTitle(levelId: String, noId: String): LiveData<Result<Model<ArrayList<String>>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getSystemCourseTitle(levelId, noId))
        }
    }
}
