package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.logic.dao.PopfoxDatabase
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Repository @Inject constructor(val popfoxNetwork: PopfoxNetwork) {
    /**
     * Built once per singleton from the application context, so the DAOs below share one database
     * instance.
     */
    private val db = PopfoxDatabase.getDatabase(PopfoxApplication.context)
    private val fileDao = db.downloadFileDao()
    private val taskFileDao = db.downloadTaskFileDao()
    private val courseDao = db.downloadCourseDao()

    fun cancelAll() {
        popfoxNetwork.cancelAll()
    }

    fun getConfigInfo() = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.getConfigInfo()
        // The unchecked cast throws if the response data is null or not a ConfigModel, so nothing
        // below is stored or assigned in that case.
        val configModel = resp.data as ConfigModel
        Tool.configModel = configModel
        // A blank URL leaves the earlier value in GlobalUtil, so a partial config never clears a
        // link already set.
        if (configModel.privacyAgreementUrl.isNotBlank()) {
            GlobalUtil.PRIVACY_AGREEMENT_URL = configModel.privacyAgreementUrl
        }
        if (configModel.userAgreementUrl.isNotBlank()) {
            GlobalUtil.USER_AGREEMENT_URL = configModel.userAgreementUrl
        }
        if (configModel.childProtectionStrategyUrl.isNotBlank()) {
            GlobalUtil.CHILD_PROTECTION_STRATEGY_URL = configModel.childProtectionStrategyUrl
        }
        // The whole model is saved, blank fields included, so the stored config can differ from
        // the GlobalUtil URLs.
        val config = gson.toJson(configModel)
        Tool.putConfig(config)
        // The caller gets the raw response, not the cast model.
        Result.success(resp)
    }

    fun getCourseColumn(pageSize: Int, pageNum: Int, courseColumnId: String) = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.getCourseColumn(pageSize, pageNum, courseColumnId)
        Result.success(resp)
    }

    fun getHotWords() = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.getHotWords()
        Result.success(resp)
    }

    fun getSearchTab(keyword: String) = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.getSearchTab(keyword)
        Result.success(resp)
    }

    fun getSearchResult(pageSize: Int, pageNum: Int, keyword: String, type: String) = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.getSearchResult(pageSize, pageNum, keyword, type)
        Result.success(resp)
    }

    fun addCollect(body: HashMap<String, Any>) = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.addCollect(body)
        Result.success(resp)
    }

    fun newUploadPrivateFile(file: MultipartBody.Part, module: String) = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.newUploadPrivateFile(file, module)
        Result.success(resp)
    }

    fun deleteCollection(body: HashMap<String, String>) = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.deleteCollection(body)
        Result.success(resp)
    }

    fun getCollectionList(pageSize: Int, pageNum: Int) = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.getCollectionList(pageSize, pageNum)
        Result.success(resp)
    }

}
