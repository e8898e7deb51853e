package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Network-backed calls for sharing, user info, device tokens, error reporting,
// app activation, images and video details, each returning LiveData or a Job.
@Singleton
class Repository @Inject constructor(
    private val popfoxNetwork: PopfoxNetwork
) {

    /**
     * A null body is passed through unchanged to the network call.
     */
    fun commonShareCallback(
        key: String,
        type: String,
        body: HashMap<String, Any>?
    ) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.commonShareCallback(key, type, body))
    }

    fun queryMeInfo() = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.queryMeInfo())
    }

    fun unBindDeviceToken(deviceToken: String) = fire(Dispatchers.IO) {
       Result.success(popfoxNetwork.unBindDeviceToken(deviceToken))
    }

    // Fire-and-forget request on the IO dispatcher; the result is ignored.
    fun asyncBindDeviceToken(body: HashMap<String, Any>) = GlobalScope.launch {
        // GlobalScope.launch starts on Dispatchers.Default, so the blocking network call is moved
        // to the IO pool here.
        withContext(Dispatchers.IO) {
            popfoxNetwork.bindDeviceToken(body)
        }
    }

    /**
     * Same request as unBindDeviceToken, but nothing observes the result; the Job lives in
     * GlobalScope, so closing the caller does not cancel it.
     */
    fun asyncUnBindDeviceToken(deviceToken: String) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.unBindDeviceToken(deviceToken)
        }
    }

    /**
     * Runs outside any caller scope, so the report can still finish after the caller is gone.
     */
    fun asyncReportError(body: HashMap<String, Any>) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.reportError(body)
        }
    }

    fun asyncAppActivation(body: HashMap<String, Any>) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.appActivation(body)
        }
    }

    fun getImageBase64(url: String) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getImageBase64(url))
    }

    fun sendSms(body: HashMap<String, Any>) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.sendSms(body))
    }

    fun getVideoInfo(videoId: String) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getVideoInfo(videoId))
    }

}
