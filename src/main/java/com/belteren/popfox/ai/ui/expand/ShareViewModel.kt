/*
 * Turns share requests into repository calls and exposes each result as LiveData: every public
 * getter or callback method stores its arguments in a private trigger, and a switchMap over that
 * trigger fetches from the repository.
 */
package com.belteren.popfox.ai.ui.expand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.ShareModel
import com.belteren.popfox.ai.logic.model.ShareRequest

class ShareViewModel(repository: Repository) : ViewModel() {

    /**
     * These four share values are plain vars that this class never reads or observes.
     */
    var shareUrl: String = ""
    var shareImgUrl: String = ""
    var shareTitle: String = ""
    var shareDesc: String = ""

    private val booksShareLiveData = MutableLiveData<String>()
    /**
     * With switchMap, each new id replaces the earlier repository source, so observers get only
     * the latest request's result.
     */
    val booksShare: LiveData<Result<Model<ShareModel>>> = Transformations.switchMap(booksShareLiveData) { booksId ->
        repository.getShareFollowUp(booksId)
    }
    fun getBooksShare(booksId: String) {
        // Assigning value must happen on the main thread.
        booksShareLiveData.value = booksId
    }

    private val commonShareLiveData = MutableLiveData<ShareRequest>()
    val commonShare: LiveData<Result<Model<ShareModel>>> = Transformations.switchMap(commonShareLiveData) { req ->
        repository.getCommonShare(req.type, req.key)
    }
    fun getCommonShare(type: String, key: String) {
        commonShareLiveData.value = ShareRequest(type, key)
    }

    private val commonShareCallbackLiveData = MutableLiveData<ShareRequest>()
    val commonShareCallback: LiveData<Result<Model<Unit>>> = Transformations.switchMap(commonShareCallbackLiveData) { req ->
        repository.commonShareCallback(req.key, req.type, req.body)
    }
    fun commonShareCallback(type: String, key: String, body: HashMap<String, Any>? = null) {
        // The repository receives key before type here, the reverse of getCommonShare; body stays
        // null unless given.
        commonShareCallbackLiveData.value = ShareRequest(type, key, body)
    }
}
