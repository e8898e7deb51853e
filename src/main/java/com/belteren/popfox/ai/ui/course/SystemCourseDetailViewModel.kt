/*
 * Loads system course details and buyable levels through switchMap triggers, and holds lists that
 * outlive configuration changes for the screen to fill. The detail trigger carries a complete
 * request URL built in getSystemCourseDetail, not a bare id.
 */
package com.belteren.popfox.ai.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.SystemCourseDetailModel
import com.belteren.popfox.ai.logic.network.ServiceCreatorModule

class SystemCourseDetailViewModel(val repository: Repository) : ViewModel() {
    val dataList = arrayListOf<ItemModel<*>>()
    val datas = arrayListOf<String>()
    val levels = arrayListOf<SystemCourseDetailModel.Level>()

    private val systemCourseDetailListLiveData = MutableLiveData<String>()
    /**
     * Receives the full URL composed in getSystemCourseDetail and passes it unchanged to the
     * repository.
     */
    val systemCourseDetail = Transformations.switchMap(systemCourseDetailListLiveData) { levelId ->
        repository.getSystemCourseDetail(levelId)
    }

    private val buyableLevelsLiveData = MutableLiveData<String>()
    val buyableLevels = Transformations.switchMap(buyableLevelsLiveData) { levelId ->
        repository.queryBuyableLevels(levelId)
    }

    fun getSystemCourseDetail(type: Int, id: String) {
        // Type 0 selects the "no/" path and any other value selects the plain one: id "7" with
        // type 0 gives BASE_URL + "app/system-course-number/no/7", and with type 1 gives BASE_URL
        // + "app/system-course-number/7".
        if (type == 0)
            systemCourseDetailListLiveData.value =
                ServiceCreatorModule.BASE_URL + "app/system-course-number/no/" + id
        else
            systemCourseDetailListLiveData.value =
                ServiceCreatorModule.BASE_URL + "app/system-course-number/" + id
    }

    fun queryBuyableLevels(levelId: String) {
        buyableLevelsLiveData.value = levelId
    }

}
