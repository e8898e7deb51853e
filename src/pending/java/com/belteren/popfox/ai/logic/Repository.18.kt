package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.logic.model.AwardActivityModel
import com.belteren.popfox.ai.logic.model.AwardTaskModel
import com.belteren.popfox.ai.logic.model.InvitationModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.UploadTaskModel
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class Repository @Inject constructor(private val popfoxNetwork: PopfoxNetwork) {

    fun getTemplateWithQrCode(invitationCode: String, template: String): LiveData<Result<Model<String>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getTemplateWithQrCode(invitationCode, template))
        }

    fun getReferralTemplateWithQrCode(activityId: String, invitationCode: String, template: String): LiveData<Result<Model<String>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getReferralTemplateWithQrCode(activityId, invitationCode, template))
        }

    fun getInvitationAll(): LiveData<Result<Model<ArrayList<InvitationModel>>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getInvitationAll())
        }

    fun incUsageAmount(id: String): LiveData<Result<Model<Unit>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.incUsageAmount(id))
        }

    fun getViewsClickCallback(body: HashMap<String, Any>): LiveData<Result<Model<Unit>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getViewsClickCallback(body))
        }

    /** Sends the click callback in the background without observing the result. */
    fun asyncViewsClickCallback(body: HashMap<String, Any>): Job = GlobalScope.launch {
        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so the network call
        // is moved to IO here. The returned Job lets the caller cancel it.
        withContext(Dispatchers.IO) {
            popfoxNetwork.getViewsClickCallback(body)
        }
    }

    fun getMyTaskCount(): LiveData<Result<Model<Int>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getMyTaskCount())
        }

    /** Keeps only the upload tasks whose local file still exists. */
    fun getUploadTaskList(): LiveData<Result<Model<ArrayList<UploadTaskModel>>>> =
        fire(Dispatchers.IO) {
            // The list is changed in place, so the same Model instance is returned with fewer
            // entries rather than a copy.
            popfoxNetwork.getUploadTaskList().also { model ->
                (model.data as ArrayList<UploadTaskModel>).filter { File(it.localFilePath).exists() }.also { filter ->
                    model.data.clear()
                    model.data.addAll(filter)
                }
            }.run {
                Result.success(this)
            }
        }

    fun getAwardActivityDetails(): LiveData<Result<Model<AwardActivityModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getAwardActivityDetails())
        }

    /**
     * pageSize and pageNum are passed through unchanged, with no range check.
     */
    fun getAwardTaskList(pageSize: Int, pageNum: Int): LiveData<Result<Model<AwardTaskModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getAwardTaskList(pageSize, pageNum))
        }
}
