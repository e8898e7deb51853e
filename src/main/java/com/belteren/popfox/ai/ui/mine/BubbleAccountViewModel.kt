/*
 * Loads the bubble account on demand: getBubbleAccount sets an empty-string trigger, and switchMap
 * calls repository.getBubbleAccount and forwards its result to observers of bubbleAccount, while
 * one is active.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.BubbleAccountModel
import com.belteren.popfox.ai.logic.model.Model

import kotlin.Result

class BubbleAccountViewModel(repository: Repository) : ViewModel() {

    private val bubbleAccountLiveData = MutableLiveData<String>()

    val bubbleAccount: LiveData<Result<Model<BubbleAccountModel>>> =
        Transformations.switchMap(bubbleAccountLiveData) {
            repository.getBubbleAccount()
        }

    /**
     * JvmName keeps this function apart from the bubbleAccount property's generated getter, which
     * has the same JVM name and signature.
     */
    @JvmName("getBubbleAccount_2")
    fun getBubbleAccount() {
        bubbleAccountLiveData.value = ""
    }

}
