/*
 * Pages through home brand entries, 10 per request, with pageNum holding the last page asked for.
 * loadHomeBranding and onRefresh reset it to page 1, and onLoadMore asks for the next page. Each
 * writes a PageModel that switchMap turns into a getHomeBranding call. This class never adds to
 * dataList.
 */
package com.belteren.popfox.ai.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.BrandingModel
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.PageModel

import java.util.ArrayList

import kotlin.Result

class BrandingVewModel(repository: Repository) : ViewModel() {
    var dataList = ArrayList<HomeModel.Brand>()
    private val homeBrandingLiveData = MutableLiveData<PageModel>()
    val homeBranding: LiveData<Result<Model<BrandingModel>>> = Transformations.switchMap(homeBrandingLiveData) {
        repository.getHomeBranding(it.pageSize, it.pageNum)
    }
    var pageNum = 1

    fun loadHomeBranding() {
        // Always requests page 1 of 10 and sets pageNum back to 1, so a later onLoadMore asks for
        // page 2.
        pageNum = 1
        homeBrandingLiveData.value = PageModel(10, 1)
    }

    fun onRefresh() {
        pageNum = 1
        homeBrandingLiveData.value = PageModel(10, pageNum)
    }

    fun onLoadMore() {
        // Pre-increment: from pageNum 1 the request is for page 2, and pageNum is already 2 before
        // any result arrives, whatever that result is.
        homeBrandingLiveData.value = PageModel(10, ++pageNum)
    }
}
