/*
 * Drives an award screen from two request streams: setting a private trigger LiveData makes
 * switchMap call the repository and swap in the returned LiveData, which observers of
 * awardActivityDetails and awardTaskList then see. The task list is paged at 20 per request, and
 * pageNum is the one counter shared by the reset and load-more paths.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.AwardActivityModel
import com.belteren.popfox.ai.logic.model.AwardTaskModel
import com.belteren.popfox.ai.logic.model.ItemAwardTaskModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.PageModel

import kotlin.Result

class ImageUploadAwardViewModel(repository: Repository) : ViewModel() {
    private val awardActivityDetailsLiveData = MutableLiveData<String>()
    private val awardTaskListLiveData = MutableLiveData<PageModel>()

    val awardActivityDetails: LiveData<Result<Model<AwardActivityModel>>> =
        Transformations.switchMap(awardActivityDetailsLiveData) {
            repository.getAwardActivityDetails()
        }
    val awardTaskList: LiveData<Result<Model<AwardTaskModel>>> =
        Transformations.switchMap(awardTaskListLiveData) {
            repository.getAwardTaskList(it.pageSize, it.pageNum)
        }
    var pageNum = 1
    /**
     * JvmName renames this function on the JVM because the getter of the awardActivityDetails
     * property already has the signature getAwardActivityDetails(); getAwardTaskList is renamed
     * for the same reason.
     */
    @JvmName("getAwardActivityDetails_2")
    fun getAwardActivityDetails() {
        awardActivityDetailsLiveData.value = ""
    }

    @JvmName("getAwardTaskList_2")
    fun getAwardTaskList() {
        pageNum = 1
        awardTaskListLiveData.value = PageModel(20, 1)
    }

    val dataList = arrayListOf<ItemAwardTaskModel>()

    fun onLoadMore() {
        // Increments before building the request, so after getAwardTaskList the next two calls ask
        // for PageModel(20, 2) and PageModel(20, 3).
        awardTaskListLiveData.value = PageModel(20, ++pageNum)
    }
}
