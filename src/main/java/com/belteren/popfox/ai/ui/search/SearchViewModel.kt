/*
 * Holds the search screen's state and four result streams, each built by switchMap over a private
 * trigger LiveData. Calling a trigger method sets a value, switchMap passes it to the matching
 * repository call, and observers get the newly returned LiveData in place of the previous one.
 * Search paging shares pageNum: the first request uses it as is, and each load-more advances it
 * before asking.
 */
package com.belteren.popfox.ai.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.Search
import com.belteren.popfox.ai.logic.model.SearchModel

class SearchViewModel(repository: Repository) : ViewModel() {

    /**
     * These lists live in the ViewModel, so their contents survive configuration changes; nothing
     * in this class fills or clears them.
     */
    val tabs = arrayListOf<String>()
    val items = arrayListOf<SearchFragment>()
    val itemCodes = arrayListOf<Long>()
    val dataList = arrayListOf<SearchModel.Data>()
    val noDataList = arrayListOf<CourseModel>()
    /**
     * One-based page index; nothing here resets it, so a new keyword still requests the last page
     * reached.
     */
    var pageNum = 1


    private val hotWordsLiveData = MutableLiveData<String>()
    val hotWords = Transformations.switchMap(hotWordsLiveData) {
        repository.getHotWords()
    }

    fun hotWords() {
        // The empty string is ignored by the mapping, and setting it again still emits, so each
        // call fetches hot words anew.
        hotWordsLiveData.value = ""
    }

    private val searchTabLiveData = MutableLiveData<String>()
    val searchTab = Transformations.switchMap(searchTabLiveData) {
        repository.getSearchTab(it)
    }

    fun getSearchTab(keyword: String) {
        searchTabLiveData.value = keyword
    }

    private val searchResultLiveData = MutableLiveData<Search>()
    val searchResult = Transformations.switchMap(searchResultLiveData) {
        repository.getSearchResult(it.pageSize, it.pageNum, it.keyword, it.type)
    }

    fun getSearchResult(keyword: String, type: String) {
        // Page size is fixed at 10; pageNum is read but left unchanged.
        searchResultLiveData.value = Search(10, pageNum, keyword, type)
    }

    fun onLoadMore(keyword: String, type: String) {
        // Pre-increment: starting from 1, the first load-more asks for page 2 and stores 2.
        searchResultLiveData.value = Search(10, ++pageNum, keyword, type)
    }

    private val courseColumnLiveData = MutableLiveData<String>()
    val courseColumn = Transformations.switchMap(courseColumnLiveData) {
        repository.getCourseColumn()
    }

    fun getCourseColumn() {
        courseColumnLiveData.value = ""
    }

}
