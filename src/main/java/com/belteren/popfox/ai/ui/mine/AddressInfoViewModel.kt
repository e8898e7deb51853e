/*
 * Saves and loads an address through trigger LiveData: putAddressInfo and getAddressInfo set
 * private triggers that switchMap turns into repository calls, whose results reach observers of
 * addressInfo and getAddressInfo. address and dataList are plain fields kept with the ViewModel
 * for the screen to share.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.AddressInfoModel
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.Model

import kotlin.Result

class AddressInfoViewModel(val repository: Repository) : ViewModel() {

    var address: AddressInfoModel ?= null

    val dataList = arrayListOf<ItemModel<*>>()

    private val addressInfoLiveData = MutableLiveData<AddressInfoModel>()

    val addressInfo: LiveData<Result<Model<Void>>> = Transformations.switchMap(addressInfoLiveData) {
        repository.addAddressInfo(it)
    }

    fun putAddressInfo(addressInfo: AddressInfoModel ) {
        addressInfoLiveData.value = addressInfo
    }

    private val getAddressInfoLiveData = MutableLiveData<String>()

    val getAddressInfo: LiveData<Result<Model<AddressInfoModel>>> = Transformations.switchMap(getAddressInfoLiveData) {
        repository.getAddressInfo()
    }

    /**
     * Renamed on the JVM because the getAddressInfo property's getter has the same signature.
     */
    @JvmName("getAddressInfo_2")
    fun getAddressInfo() {
        getAddressInfoLiveData.value = ""
    }

    /**
     * Calls the repository directly with no trigger, so no stream here carries its outcome.
     */
    fun asyncDeliveryAddress(id: String, body: AddressInfoModel) {
        repository.asyncDeliveryAddress(id, body)
    }

}
