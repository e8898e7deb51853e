/*
 * Wraps the WeChat login steps as trigger-driven LiveData: setting a private MutableLiveData makes
 * switchMap call the repository and forward its LiveData to observers of the matching public
 * stream. A public stream needs an active observer for its repository call to run.
 */
package com.belteren.popfox.ai.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.User
import com.belteren.popfox.ai.logic.model.WeChatInfoModel
import com.belteren.popfox.ai.logic.model.WeChatLoginModel
import com.belteren.popfox.ai.logic.model.WeChatRequest

import kotlin.Result

class WeChatViewModel(repository: Repository) : ViewModel() {

    private val weChatLoginParamLiveData = MutableLiveData<String>()

    val weChatLoginParam: LiveData<Result<Model<WeChatInfoModel>>> =
        Transformations.switchMap(weChatLoginParamLiveData) {
            repository.getWeChatLoginParam(it)
        }

    /**
     * Callers that pass no type send "1".
     */
    fun getWeChatLoginParam(type: String = "1") {
        weChatLoginParamLiveData.value = type
    }

    private val weChatLoginLiveData = MutableLiveData<WeChatRequest>()

    val weChatLogin: LiveData<Result<Model<WeChatLoginModel>>> = Transformations.switchMap(weChatLoginLiveData) {
        repository.weChatLogin(it.code, it.state)
    }

    fun weChatLogin(code: String, state: String) {
        // Code and state are packed into one WeChatRequest because a trigger holds a single value;
        // switchMap unpacks them for the repository call.
        weChatLoginLiveData.value = WeChatRequest(code, state)
    }

    private val unBindWeChatLiveData = MutableLiveData<String>()

    val unBindWeChat: LiveData<Result<Model<User>>> = Transformations.switchMap(unBindWeChatLiveData) {
        repository.unBindWeChat()
    }

    fun unBindWeChat() {
        unBindWeChatLiveData.value = ""
    }

}
