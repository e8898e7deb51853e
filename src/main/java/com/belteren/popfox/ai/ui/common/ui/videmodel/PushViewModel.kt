/*
 * Registers and unregisters this device's push token with the backend through the repository.
 * bindDeviceToken and asyncUnBindDeviceToken send requests and return no result. unBindDeviceToken
 * instead triggers a request whose result arrives through the unBindDeviceToken LiveData. Each
 * path reads the token from Tool when it is called and does nothing when that token is null.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool

class PushViewModel(val repository: Repository): ViewModel() {

    private val unBindDeviceLiveData = MutableLiveData<String>()

    /**
     * When the token is null the lambda returns null, so switchMap attaches no source and
     * observers get no value for that trigger.
     */
    val unBindDeviceToken: LiveData<Result<Model<Unit>>> = Transformations.switchMap(unBindDeviceLiveData) {
        Tool.getPushDeviceToken()?.let { token ->
            repository.unBindDeviceToken(token)
        }
    }

    fun bindDeviceToken() {
        val token = Tool.getPushDeviceToken()
        token?.let {
            val body = hashMapOf<String, Any>()
            body["deviceBrand"] = GlobalUtil.deviceBrand
            body["deviceModel"] = GlobalUtil.deviceModel
            body["osVersion"] = GlobalUtil.deviceVersion
            body["osType"] = 1 // 安卓为1
            body["appVersion"] = GlobalUtil.appVersionName
            body["deviceToken"] = it
            repository.asyncBindDeviceToken(body)
        }
    }

    fun asyncUnBindDeviceToken() {
        val token = Tool.getPushDeviceToken()
        token?.let {
            repository.asyncUnBindDeviceToken(it)
        }
    }

    fun unBindDeviceToken() {
        // Only the assignment matters, because the lambda never reads this string; setValue must
        // run on the main thread.
        unBindDeviceLiveData.value = ""
    }

}
