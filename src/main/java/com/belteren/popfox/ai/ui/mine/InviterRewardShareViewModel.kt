/*
 * Backs an invite-share screen with six repository requests, all wired the same way: a setter
 * writes a trigger MutableLiveData, and switchMap turns each new trigger value into the repository
 * call whose LiveData feeds the matching public result. Two triggers,
 * inviterRewardTemplatesLiveData and templateWithQrCodeLiveData, are public, so writing them
 * directly has the same effect as calling their setters. The lists and strings at the top are
 * state kept for the screen; nothing in this class reads them.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.InvitationModel
import com.belteren.popfox.ai.logic.model.InviterRewardTemplatesModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.ThreeParamRequest
import com.belteren.popfox.ai.logic.model.TwoParamRequest

import kotlin.Result
import kotlin.Unit

class InviterRewardShareViewModel(repository: Repository) : ViewModel() {
    val dataList = arrayListOf<String>()
    val customList = arrayListOf<InviterRewardTemplatesModel.CustomPoster>()
    var invitationCode = ""
    var template = ""
    var activityId = ""

    val inviterRewardTemplatesLiveData = MutableLiveData<HashMap<String, Any>>()

    val inviterRewardTemplates: LiveData<Result<Model<InviterRewardTemplatesModel>>> =
        Transformations.switchMap(inviterRewardTemplatesLiveData) {
            repository.getInviterRewardTemplates(it)
        }

    private val referralActivityTemplatesLiveData = MutableLiveData<String>()

    val referralActivityTemplates: LiveData<Result<Model<InviterRewardTemplatesModel>>> =
        Transformations.switchMap(referralActivityTemplatesLiveData) {
            repository.getReferralActivityTemplates()
        }

    /**
     * Each call starts a new templates request, even with the same map instance, and the previous
     * request's LiveData stops being the source of inviterRewardTemplates.
     */
    fun getInviterReward(body: HashMap<String, Any>) {
        inviterRewardTemplatesLiveData.value = body
    }

    @JvmName("getReferralActivityTemplates_2")
    fun getReferralActivityTemplates() {
        // LiveData does not compare values, so setting the same empty string on every call still
        // re-runs the switchMap and asks the repository again; like any setValue call, this must
        // run on the main thread.
        referralActivityTemplatesLiveData.value = ""
    }

    val templateWithQrCodeLiveData = MutableLiveData<TwoParamRequest>()

    val templateWithQrCode: LiveData<Result<Model<String>>> =
        Transformations.switchMap(templateWithQrCodeLiveData) {
            repository.getTemplateWithQrCode(it.param1, it.param2)
        }

    /**
     * The two fields of the request object go to the repository as separate arguments in order,
     * param1 then param2; getReferralTemplateWithQrCode does the same with three.
     */
    fun getTemplateWithQrCode(param: TwoParamRequest) {
        templateWithQrCodeLiveData.value = param
    }


    private val referralTemplateWithQrCodeLiveData = MutableLiveData<ThreeParamRequest>()

    val referralTemplateWithQrCode: LiveData<Result<Model<String>>> =
        Transformations.switchMap(referralTemplateWithQrCodeLiveData) {
            repository.getReferralTemplateWithQrCode(it.param1, it.param2, it.param3)
        }

    fun getReferralTemplateWithQrCode(param: ThreeParamRequest) {
        referralTemplateWithQrCodeLiveData.value = param
    }

    private val invitationAllLiveData = MutableLiveData<String>()

    val invitationAll: LiveData<Result<Model<ArrayList<InvitationModel>>>> =
        Transformations.switchMap(invitationAllLiveData) {
            repository.getInvitationAll()
        }

    @JvmName("getInvitationAll_2")
    fun getInvitationAll() {
        invitationAllLiveData.value = ""
    }

    private val incUsageAmountLiveData = MutableLiveData<String>()

    val incUsageAmount: LiveData<Result<Model<Unit>>> =
        Transformations.switchMap(incUsageAmountLiveData) {
            repository.incUsageAmount(it)
        }

    /**
     * The id is handed unchanged to repository.incUsageAmount, and setting the same id twice makes
     * two requests.
     */
    fun incUsageAmount(id: String) {
        incUsageAmountLiveData.value = id
    }
}
