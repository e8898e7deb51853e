/*
 * Manages favourites. Adding, deleting and listing each use a trigger LiveData. Setting a trigger
 * makes switchMap call the repository and swap the matching result LiveData, so observers follow
 * only the newest request. Paging uses a fixed size of 10, and pageNum tracks the last page asked
 * for.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.Collection
import com.belteren.popfox.ai.logic.model.PageModel

class CollectionViewModel(repository: Repository) : ViewModel() {

    val addCollectionLiveData = MutableLiveData<HashMap<String, Any>>()

    val deleteCollectionLiveData = MutableLiveData<HashMap<String, String>>()

    val queryCollectionLiveData = MutableLiveData<PageModel>()

    val addCollection = Transformations.switchMap(addCollectionLiveData) {
        repository.addCollect(it)
    }

    val deleteCollection = Transformations.switchMap(deleteCollectionLiveData) {
        repository.deleteCollection(it)
    }

    val queryCollectionList = Transformations.switchMap(queryCollectionLiveData) {
        repository.getCollectionList(it.pageSize, it.pageNum)
    }

    /**
     * Only the methods below change this; it is the page number of the latest list request.
     */
    var pageNum = 1

    val dataList = arrayListOf<Collection>()

    fun addCollection(body: HashMap<String, Any>) {
        addCollectionLiveData.value = body
    }

    fun deleteCollection(body: HashMap<String, String>) {
        deleteCollectionLiveData.value = body
    }

    fun queryCollectionList() {
        // Always asks for page 1, so pageNum starts again from 1.
        pageNum = 1
        queryCollectionLiveData.value = PageModel(10, 1)
    }

    /**
     * Does the same as queryCollectionList: it goes back to page 1.
     */
    fun onRefresh() {
        pageNum = 1
        queryCollectionLiveData.value = PageModel(10, 1)
    }

    /**
     * Increments before requesting, so the first load after a refresh asks for page 2. The counter
     * advances even if that page fails or comes back empty.
     */
    fun onLoadMore() {
        pageNum += 1
        queryCollectionLiveData.value = PageModel(10, pageNum)
    }
}
