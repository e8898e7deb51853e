/*
 * Fetches the pop-up ad and reports ad clicks, each through a trigger LiveData that switchMap maps
 * to a repository call.
 */
package com.belteren.popfox.ai.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.CalendarModel
import java.util.ArrayList

class PopUpAdViewModel(repository: Repository) : ViewModel() {

    val dataList = ArrayList<CalendarModel>()

    private val popUpInfoAdLiveData = MutableLiveData<String>()

    val popUpInfo = Transformations.switchMap(popUpInfoAdLiveData) {
        repository.getPopUpAd()
    }

    fun getPopUpAd(){
        popUpInfoAdLiveData.value = ""
    }




    private val popUpAdClickLiveData = MutableLiveData<String>()

    val popUpAdClick = Transformations.switchMap(popUpAdClickLiveData) {
        repository.popUpAdClick(it)
    }

    /**
     * If a second click arrives while the first request is still pending, switchMap drops the
     * earlier source, so only the latest id's result is delivered.
     */
    fun popUpAdClick(id:String){
        popUpAdClickLiveData.value = id
    }

}
