/*
 * Fetches one promotion's details by id. promotionDetails stores the id in a trigger LiveData, and
 * switchMap calls the repository with it and exposes the result.
 */
package com.belteren.popfox.ai.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.FlashSaleModel
import com.belteren.popfox.ai.logic.model.Model

import java.util.ArrayList

import kotlin.Result

class FlashSaleViewModel(repository: Repository) : ViewModel() {
    /**
     * Held in the ViewModel so it outlives configuration changes; nothing in this class fills it.
     */
    val dataList = ArrayList<CourseModel>()

    private val flashSaleLiveData = MutableLiveData<String>()
    /**
     * The property and the method share the name promotionDetails: the property is the LiveData to
     * observe, and the method starts a request.
     */
    val promotionDetails: LiveData<Result<Model<FlashSaleModel>>> = Transformations.switchMap(flashSaleLiveData) {
        repository.promotionDetails(it)
    }

    fun promotionDetails(id: String) {
        flashSaleLiveData.value = id
    }
}
