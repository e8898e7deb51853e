/*
 * A ViewModel with four request triggers, each exposed as a switchMap LiveData. Setting a
 * trigger's value makes the repository call again, and observers then see only the result of the
 * latest call.
 */
package com.belteren.popfox.ai.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository

class BubbleHutViewModel(val repository: Repository) : ViewModel() {

    private val temporaryTokenLiveData = MutableLiveData<String>()
    /**
     * The empty trigger string only signals a refetch; the repository takes no argument.
     */
    val temporaryToken = Transformations.switchMap(temporaryTokenLiveData) { repository.getTemporaryToken() }
    fun getTemporaryToken_2() {
        temporaryTokenLiveData.value = ""
    }

    private val downloadTaskResourceLiveData = MutableLiveData<String>()
    val downloadTaskResource = Transformations.switchMap(downloadTaskResourceLiveData) { repository.downloadTaskResources(it) }
    /**
     * Always passes the fixed argument "2" to downloadTaskResources.
     */
    fun getDownloadTaskResource_2() {
        downloadTaskResourceLiveData.value = "2"
    }

    private val taskResourceLiveData = MutableLiveData<String>()
    val taskResource = Transformations.switchMap(taskResourceLiveData) { repository.getTaskResources() }
    fun getTaskResource_2() {
        taskResourceLiveData.value = ""
    }

    private val imageBase64LiveData = MutableLiveData<String>()
    /**
     * The URL given to getImageBase64 flows through the trigger to the repository. A newer URL
     * replaces observation of the older request.
     */
    val imageBase64 = Transformations.switchMap(imageBase64LiveData) { repository.getImageBase64(it) }
    fun getImageBase64(url:String) {
        imageBase64LiveData.value = url
    }

}
