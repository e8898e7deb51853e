/*
 * Exposes phone login, SMS codes, profile completion, logout, phone binding and one-key login to
 * the UI as LiveData, each built from a private trigger MutableLiveData and
 * Transformations.switchMap. A screen observes a public result stream, then calls the method of
 * the same name, which sets the trigger; switchMap calls the matching repository method and
 * forwards the LiveData it returns. Each new trigger value replaces the previous source, so only
 * the latest request's result reaches observers. The mapping runs only while the result stream has
 * an active observer, and triggers use setValue, so callers must be on the main thread.
 */
package com.belteren.popfox.ai.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.ImproveUserInfo
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.User

import java.util.HashMap

import kotlin.Result

class LoginViewModel(repository: Repository) : ViewModel() {

    private val sendSmsLiveData = MutableLiveData<HashMap<String, Any>>()

    val sendSms: LiveData<Result<Model<Void>>> = Transformations.switchMap(sendSmsLiveData) {
        repository.sendSms(it)
    }

    fun sendSms(body: HashMap<String, Any>) {
        sendSmsLiveData.value = body
    }

    private val loginPhoneCodeLiveData = MutableLiveData<HashMap<String, Any>>()

    val loginPhoneCode: LiveData<Result<Model<User>>> = Transformations.switchMap(loginPhoneCodeLiveData) {
        repository.loginPhoneCode(it)
    }

    fun loginPhoneCode(body: HashMap<String, Any>) {
        loginPhoneCodeLiveData.value = body
    }

    private val improveUserInfoLiveData = MutableLiveData<ImproveUserInfo>()

    // Upload with the avatar file when one was picked, otherwise send only the body
    val improveUserInfo: LiveData<Result<Model<User>>> = Transformations.switchMap(improveUserInfoLiveData) {
        if (it.file == null) {
            repository.improveUserInfo(it.body)
        } else {
            repository.improveUserInfo(it.file, it.body)
        }
    }

    fun improveUserInfo(improveUserInfo: ImproveUserInfo) {
        improveUserInfoLiveData.value = improveUserInfo
    }

    private val logoutLiveData = MutableLiveData<String>()

    val logout: LiveData<Result<Model<Void>>> = Transformations.switchMap(logoutLiveData) {
        repository.logout()
    }

    fun logout() {
        // The empty string only signals a request and the lambda ignores it; setValue dispatches
        // even when the value is unchanged, so every call starts a new logout.
        logoutLiveData.value = ""
    }

    private val bindPhoneLiveData = MutableLiveData<HashMap<String, Any>>()

    val bindPhone: LiveData<Result<Model<User>>> = Transformations.switchMap(bindPhoneLiveData) {
        repository.bindPhone(it)
    }

    fun bindPhone(body: HashMap<String, Any>) {
        bindPhoneLiveData.value = body
    }

    private val oneKeyLoginLiveData = MutableLiveData<HashMap<String, Any>>()

    val oneKeyLogin: LiveData<Result<Model<User>>> = Transformations.switchMap(oneKeyLoginLiveData) {
        repository.oneKeyLogin(it)
    }

    fun oneKeyLogin(body: HashMap<String, Any>) {
        oneKeyLoginLiveData.value = body
    }

}
